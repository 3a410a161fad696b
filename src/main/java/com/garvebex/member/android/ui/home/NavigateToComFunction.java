/*
 * Wraps HomeActivity.triggerCheckOnMe as a no-argument function value that HomeSheetCallbacks
 * hands to the permission manager. Invoking it calls the method on the activity given to the
 * constructor and returns Unit. Its name and signature report navigateToCOM, taking nothing and
 * returning void.
 */
package com.garvebex.member.android.ui.home;

final class NavigateToComFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
   NavigateToComFunction(HomeActivity activity) {  super(0, activity); }

   @Override
   public Object invoke() {
       invokeTarget();
      return kotlin.Unit.INSTANCE;
   }

   public final void invokeTarget() {
      HomeActivity.triggerCheckOnMe((HomeActivity) this.receiver);
   }

   @Override
   public final String getName() {
      return "navigateToCOM";
   }

   @Override
   public final kotlin.reflect.KDeclarationContainer getOwner() {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeActivity.class);
   }

   @Override
   public final String getSignature() {
      return "navigateToCOM()V";
   }
}
