/*
 * Deferred action, run after the loading delay, that signs in with the captured email and password
 * through the activity's static bridge and then logs the login-submit analytics event.
 */
package com.garvebex.member.android.ui.login;

import com.garvebex.member.android.ui.login.state.LoginFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginSuccessAction extends Lambda implements Function0 {
   /**
    * Holds the LoginStateObserver, and that observer's activity field gives the LoginActivity.
    */
   final LoginStateObserver activity;
   final LoginFields loginResult;

   @Override
   public Object invoke() {
      this.onSuccess();
      return Unit.INSTANCE;
   }

   public final void onSuccess() {
      LoginActivity.access$signIn(this.activity.activity, this.loginResult.getEmail(), this.loginResult.getPassword());
      this.activity.activity.getLoginAnalytics().submitLogin();
   }

   LoginSuccessAction(LoginStateObserver observer, LoginFields loginResult) {
      // Arity 0 matches Function0.
      super(0);
      this.activity = observer;
      this.loginResult = loginResult;
   }
}
