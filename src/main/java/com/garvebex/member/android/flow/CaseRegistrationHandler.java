package com.garvebex.member.android.flow;

// Transition: ErrorState --SubmitEvent--> StartedState.
final class CaseRegistrationHandler extends g.f.b.l<c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>>
   implements g.f.a.c_2<FlowState.ErrorState, FlowEvent.SubmitEvent, c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>> {
   final c.e.a_2.c_2.a_3 factory;

   CaseRegistrationHandler(c.e.a_2.c_2.a_3 factory) {
      super(2);
      this.factory = factory;
   }

   /**
    * Handles SubmitEvent in ErrorState; the target is always the StartedState singleton, whatever
    * the event holds.
    */
   @Override
   public final c.e.a_2.b_2.a_3.a_4<FlowState, Object> b(FlowState.ErrorState $receiver, FlowEvent.SubmitEvent it) {
      g.f.b.k.b($receiver, "$receiver");
      g.f.b.k.b(it, "it");
      return c.e.a_2.c_2.a_3.a(this.factory, $receiver, FlowState.StartedState.INSTANCE, null, 2, null);
   }
}
