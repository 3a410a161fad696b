package com.garvebex.member.android.flow;

final class StateObserver extends g.f.b.l implements g.f.a.b_2 {
   public static final StateObserver INSTANCE = new StateObserver();

   @Override
   public Object a(Object o) {
      onState((c.e.a_2.e_2) o);
      return g.r.a;
   }

   StateObserver() {
      super(1);
   }

   /**
    * Ignores the notification, so INSTANCE serves as one shared listener that does nothing.
    */
   public final void onState(c.e.a_2.e_2<? extends FlowState, ? extends FlowEvent, ? extends Object> it) {
      g.f.b.k.b(it, "it");
   }
}
