package com.garvebex.member.android.flow;

// Transition: DoneState --CloseEvent--> PendingState.
final class TrackingRegistrationHandler extends g.f.b.l<c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>>
   implements g.f.a.c_2<FlowState.DoneState, FlowEvent.CloseEvent, c.e.a_2.b_2.a_3.a_4<? extends FlowState, ? extends Object>> {
   final c.e.a_2.c_2.a_3 factory;

   TrackingRegistrationHandler(c.e.a_2.c_2.a_3 factory) {
      super(2);
      this.factory = factory;
   }

   /**
    * Handles CloseEvent in DoneState; the target is always the PendingState singleton, whatever
    * the event holds.
    */
   @Override
   public final c.e.a_2.b_2.a_3.a_4<FlowState, Object> b(FlowState.DoneState $receiver, FlowEvent.CloseEvent it) {
      g.f.b.k.b($receiver, "$receiver");
      g.f.b.k.b(it, "it");
      return c.e.a_2.c_2.a_3.a(this.factory, $receiver, FlowState.PendingState.INSTANCE, null, 2, null);
   }
}
