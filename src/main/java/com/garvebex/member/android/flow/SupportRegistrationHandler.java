package com.garvebex.member.android.flow;

// Transition: DoneState --TimeoutEvent--> ErrorState.
final class SupportRegistrationHandler extends g.f.b.l<c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>>
   implements g.f.a.c_2<FlowState.DoneState, FlowEvent.TimeoutEvent, c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>> {
   final c.e.a_2.c_2.a_3 factory;

   SupportRegistrationHandler(c.e.a_2.c_2.a_3 factory) {
      super(2);
      this.factory = factory;
   }

   /**
    * Handles TimeoutEvent in DoneState; it ends in ErrorState exactly as OpenEvent does, where
    * only SubmitEvent leads on.
    */
   @Override
   public final c.e.a_2.b_2.a_3.a_4<FlowState, Object> b(FlowState.DoneState $receiver, FlowEvent.TimeoutEvent it) {
      g.f.b.k.b($receiver, "$receiver");
      g.f.b.k.b(it, "it");
      return c.e.a_2.c_2.a_3.a(this.factory, $receiver, FlowState.ErrorState.INSTANCE, null, 2, null);
   }
}
