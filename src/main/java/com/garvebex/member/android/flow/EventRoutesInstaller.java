package com.garvebex.member.android.flow;

// Registers the transitions available from DoneState.
final class EventRoutesInstaller extends g.f.b.l implements g.f.a.b_2 {
   public static final EventRoutesInstaller INSTANCE = new EventRoutesInstaller();

   @Override
   public Object a(Object o) {
      registerEventRoutes((c.e.a_2.c_2.a_3) o);
      return g.r.a;
   }

   /**
    * Binds three DoneState events, each to its own handler sharing this receiver. Routing another
    * event from DoneState takes a new handler class and a registration line here.
    */
   public final void registerEventRoutes(c.e.a_2.c_2<FlowState, FlowEvent, Object>.a_3<FlowState.DoneState> $receiver) {
      g.f.b.k.b($receiver, "$receiver");
      TrackingRegistrationHandler trackingHandler = new TrackingRegistrationHandler($receiver);
      $receiver.a(c.e.a_2.d_2.a.a(FlowEvent.CloseEvent.class), trackingHandler);
      CheckInRegistrationHandler checkInHandler = new CheckInRegistrationHandler($receiver);
      $receiver.a(c.e.a_2.d_2.a.a(FlowEvent.OpenEvent.class), checkInHandler);
      SupportRegistrationHandler supportHandler = new SupportRegistrationHandler($receiver);
      $receiver.a(c.e.a_2.d_2.a.a(FlowEvent.TimeoutEvent.class), supportHandler);
   }

   EventRoutesInstaller() {
      super(1);
   }
}
