/*
 * Receives the asynchronous outcome of an AWS Mobile Client sign-in and moves it onto the UI
 * thread, because the handlers change views. It keeps the activity and the credentials that were
 * used, so the result handlers can store the email or reopen sign-up with them.
 */
package com.garvebex.member.android.ui.login;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.SignInResult;

import kotlin.jvm.internal.Intrinsics;

public final class SignInCallback implements Callback<SignInResult> {
   final LoginActivity activity;
   final String password;
   final String username;

   @Override
   public void onError(Exception e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      this.activity.runOnUiThread(new LoginErrorRunnable(this, e));
   }

   @Override
   public void onResult(SignInResult signInResult) {
      Intrinsics.checkParameterIsNotNull(signInResult, "signInResult");
      this.activity.runOnUiThread(new SignInResultRunnable(this, signInResult));
   }

   SignInCallback(LoginActivity activity, String username, String password) {
      this.activity = activity;
      this.username = username;
      this.password = password;
   }
}
