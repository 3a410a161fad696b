package com.garvebex.member.android.flow;

// Registers the transitions available from ErrorState.
final class CaseRoutesInstaller extends g.f.b.l implements g.f.a.b_2 {
   public static final CaseRoutesInstaller INSTANCE = new CaseRoutesInstaller();

   @Override
   public Object a(Object o) {
      registerCaseRoutes((c.e.a_2.c_2.a_3) o);
      return g.r.a;
   }

   /**
    * Binds SubmitEvent to a handler sharing this receiver; it is the only event routed out of
    * ErrorState here.
    */
   public final void registerCaseRoutes(c.e.a_2.c_2<FlowState, FlowEvent, Object>.a_3<FlowState.ErrorState> $receiver) {
      g.f.b.k.b($receiver, "$receiver");
      CaseRegistrationHandler handler = new CaseRegistrationHandler($receiver);
      $receiver.a(c.e.a_2.d_2.a.a(FlowEvent.SubmitEvent.class), handler);
   }

   CaseRoutesInstaller() {
      super(1);
   }
}
