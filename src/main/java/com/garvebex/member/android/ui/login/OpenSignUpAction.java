/*
 * A deferred action that opens the sign-up screen with the credentials typed on the login screen.
 * SignInResultRunnable runs it when the sign-in state is NEW_PASSWORD_REQUIRED. It walks back
 * through its parent runnable to the SignInCallback to read the activity, username and password,
 * and passes the form's image view to the launcher.
 */
package com.garvebex.member.android.ui.login;

import android.widget.ImageView;

import com.garvebex.member.android.ui.signup.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenSignUpAction extends Lambda implements Function0 {
   final SignInResultRunnable parent;

   public final void launchSignUp() {
      SignUpActivity.Companion companion = SignUpActivity.companion;
      SignInCallback callback = this.parent.parent;
      LoginActivity activity = callback.activity;
      String username = callback.username;
      String password = callback.password;
      ImageView imageView = activity.getBinding().loginFormBinding.imageView;
      // Throws if the binding has no image view, before any launch happens.
      Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.scene.imageView");
      companion.launch(activity, username, password, imageView);
   }

   @Override
   public Object invoke() {
      this.launchSignUp();
      return Unit.INSTANCE;
   }

   OpenSignUpAction(SignInResultRunnable parent) {
      super(0);
      this.parent = parent;
   }
}
