/*
 * Click handler, used as a one-argument Kotlin function, that opens the forgot-password screen
 * from the incorrect-login message and then records the forgot-password analytics event. It
 * reaches the LoginActivity through three owner links: IncorrectLoginAction, then its
 * LoginErrorRunnable, then that runnable's SignInCallback, whose activity field is used.
 */
package com.garvebex.member.android.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garvebex.member.android.ui.forgot.ForgotPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ForgotPasswordClickListener extends Lambda implements Function1 {
   /**
    * The IncorrectLoginAction that created this listener for its reset-phrase span.
    */
   final IncorrectLoginAction owner;

   @Override
   public Object invoke(Object view) {
      this.onForgotClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onForgotClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      ForgotPasswordActivity.LaunchHelper launcher = ForgotPasswordActivity.launcher;
      LoginActivity loginActivity = this.owner.owner.owner.activity;
      EditText txtEmail = loginActivity.getBinding().loginFormBinding.txtEmail;
      Intrinsics.checkExpressionValueIsNotNull(txtEmail, "binding.scene.txtEmail");
      Button btnLogin = this.owner.owner.owner.activity.getBinding().loginFormBinding.btnLogin;
      Intrinsics.checkExpressionValueIsNotNull(btnLogin, "binding.scene.btnLogin");
      EditText emailText = this.owner.owner.owner.activity.getBinding().loginFormBinding.txtEmail;
      Intrinsics.checkExpressionValueIsNotNull(emailText, "binding.scene.txtEmail");
      // The email field and login button go in as views, together with the text typed so far. An
      // empty field passes an empty string. The second txtEmail read comes from the same binding
      // field as the first.
      launcher.start(loginActivity, txtEmail, btnLogin, emailText.getText().toString());
      this.owner.owner.owner.activity.getLoginAnalytics().forgotPassword();
   }

   ForgotPasswordClickListener(IncorrectLoginAction owner) {
      // Arity 1 matches the single view argument of Function1.
      super(1);
      this.owner = owner;
   }
}
