package com.garvebex.member.android.ui.home;

/**
 * Callable handed to the permission request. Invoking it calls triggerTmj and returns g.r.a.
 */
final class NavigateToTmjFunction extends g.f.b.i_2 implements g.f.a.a_2 {
   NavigateToTmjFunction(HomeActivity activity) {   super(0, activity); }

   @Override
   public Object invoke() {
       invokeTarget();
      return g.r.a;
   }

   public final void invokeTarget() {
      HomeActivity.triggerTmj((HomeActivity) this.c);
   }

   @Override
   public final String e() {
      return "navigateToTMJ";
   }

   @Override
   public final g.h.e_2 f() {
      return g.f.b.r.a(HomeActivity.class);
   }

   @Override
   public final String h() {
      return "navigateToTMJ()V";
   }
}
