package com.garvebex.member.android.flow;

// Transition: DoneState --OpenEvent--> ErrorState.
final class CheckInRegistrationHandler extends g.f.b.l<c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>>
   implements g.f.a.c_2<FlowState.DoneState, FlowEvent.OpenEvent, c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>> {
   final c.e.a_2.c_2.a_3 factory;

   CheckInRegistrationHandler(c.e.a_2.c_2.a_3 factory) {
      super(2);
      this.factory = factory;
   }

   /**
    * Handles OpenEvent in DoneState; the target is always ErrorState, the same state TimeoutEvent
    * leads to from DoneState.
    */
   @Override
   public final c.e.a_2.b_2.a_3.a_4<FlowState, Object> b(FlowState.DoneState $receiver, FlowEvent.OpenEvent it) {
      g.f.b.k.b($receiver, "$receiver");
      g.f.b.k.b(it, "it");
      return c.e.a_2.c_2.a_3.a(this.factory, $receiver, FlowState.ErrorState.INSTANCE, null, 2, null);
   }
}
