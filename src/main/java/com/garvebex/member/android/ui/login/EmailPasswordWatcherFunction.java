/*
 * A Kotlin function reference, bound to one LoginActivity, that targets onEmailOrPasswordChanged.
 * Each invoke refreshes that activity's login button through LoginActivity.refreshLoginButton and
 * returns Unit. getName, getOwner and getSignature report the target to Kotlin reflection.
 */
package com.garvebex.member.android.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EmailPasswordWatcherFunction extends FunctionReference implements Function0 {
   public final void refresh() {
      LoginActivity.refreshLoginButton((LoginActivity)this.receiver);
   }

   @Override
   public final String getName() {
      return "onEmailOrPasswordChanged";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(LoginActivity.class);
   }

   @Override
   public final String getSignature() {
      return "onEmailOrPasswordChanged()V";
   }

   @Override
   public Object invoke() {
      this.refresh();
      return Unit.INSTANCE;
   }

   EmailPasswordWatcherFunction(LoginActivity activity) {
      // The zero passed up is the arity, and the activity is kept as the receiver that refresh
      // reads.
      super(0, activity);
   }
}
