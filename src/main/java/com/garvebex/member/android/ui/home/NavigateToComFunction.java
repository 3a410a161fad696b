package com.garvebex.member.android.ui.home;

/**
 * Callable handed to the permission request. Invoking it calls triggerCheckOnMe and returns g.r.a.
 */
final class NavigateToComFunction extends g.f.b.i_2 implements g.f.a.a_2 {
   NavigateToComFunction(HomeActivity activity) {  super(0, activity); }

   @Override
   public Object invoke() {
       invokeTarget();
      return g.r.a;
   }

   public final void invokeTarget() {
      HomeActivity.triggerCheckOnMe((HomeActivity) this.c);
   }

   @Override
   public final String e() {
      return "navigateToCOM";
   }

   @Override
   public final g.h.e_2 f() {
      return g.f.b.r.a(HomeActivity.class);
   }

   @Override
   public final String h() {
      return "navigateToCOM()V";
   }
}
