/*
 * A bound, zero-argument Kotlin function reference to LoginActivity's onEmailOrPasswordChanged.
 * Invoking it calls LoginActivity.refreshLoginButton on the activity held as its receiver and
 * returns Unit. The name, owner and signature methods describe that target to Kotlin reflection.
 */
package com.garvebex.member.android.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EmailPasswordChangedFunction extends FunctionReference implements Function0 {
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

   EmailPasswordChangedFunction(LoginActivity activity) {
      // Arity 0 matches Function0, and the activity becomes the bound receiver that refresh casts
      // back to LoginActivity.
      super(0, activity);
   }
}
