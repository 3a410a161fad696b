/*
 * Observer that reacts to each forgot-password event from the login ViewModel. It starts the
 * forgot-password screen with the email field, the login button and the current email text, then
 * logs the analytics event. The work matches the span click handler, but this class reads the
 * activity directly.
 */
package com.garvebex.member.android.ui.login;

import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.ui.forgot.ForgotPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ForgotPasswordObserver<T> implements Observer<Unit> {
   final LoginActivity activity;

   @Override
   public final void onChanged(Unit unit) {
      ForgotPasswordActivity.LaunchHelper launcher = ForgotPasswordActivity.launcher;
      LoginActivity loginActivity = this.activity;
      EditText txtEmail = loginActivity.getBinding().loginFormBinding.txtEmail;
      Intrinsics.checkExpressionValueIsNotNull(txtEmail, "binding.scene.txtEmail");
      Button btnLogin = this.activity.getBinding().loginFormBinding.btnLogin;
      Intrinsics.checkExpressionValueIsNotNull(btnLogin, "binding.scene.btnLogin");
      EditText emailText = this.activity.getBinding().loginFormBinding.txtEmail;
      Intrinsics.checkExpressionValueIsNotNull(emailText, "binding.scene.txtEmail");
      // The email text is read when the event fires, not when the observer is registered.
      launcher.start(loginActivity, txtEmail, btnLogin, emailText.getText().toString());
      this.activity.getLoginAnalytics().forgotPassword();
   }

   ForgotPasswordObserver(LoginActivity activity) {
      this.activity = activity;
   }
}
