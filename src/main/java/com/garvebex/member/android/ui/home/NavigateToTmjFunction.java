/*
 * Wraps HomeActivity.triggerTmj as a no-argument function value that HomeSheetCallbacks hands to
 * the permission manager. Invoking it calls the method on the activity given to the constructor
 * and returns Unit. Its name and signature report navigateToTMJ, taking nothing and returning
 * void.
 */
package com.garvebex.member.android.ui.home;

final class NavigateToTmjFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
   NavigateToTmjFunction(HomeActivity activity) {   super(0, activity); }

   @Override
   public Object invoke() {
       invokeTarget();
      return kotlin.Unit.INSTANCE;
   }

   public final void invokeTarget() {
      HomeActivity.triggerTmj((HomeActivity) this.receiver);
   }

   @Override
   public final String getName() {
      return "navigateToTMJ";
   }

   @Override
   public final kotlin.reflect.KDeclarationContainer getOwner() {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeActivity.class);
   }

   @Override
   public final String getSignature() {
      return "navigateToTMJ()V";
   }
}
