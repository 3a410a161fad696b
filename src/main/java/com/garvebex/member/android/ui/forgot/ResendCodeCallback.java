/*
 * Receives the identity client's outcome for a resend-code request and posts it to the UI thread.
 * ResendCodeSuccessRunnable handles a result and ResendCodeErrorRunnable handles an exception;
 * both clear the loading state and inform the user.
 */
package com.garvebex.member.android.ui.forgot;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;

public final class ResendCodeCallback implements Callback<ForgotPasswordResult> {
   final ResetPasswordActivity activity;

   @Override
   public void onResult(ForgotPasswordResult forgotPasswordResult) {
      this.activity.runOnUiThread(new ResendCodeSuccessRunnable(this, forgotPasswordResult));
   }

   @Override
   public void onError(Exception e) {
      this.activity.runOnUiThread(new ResendCodeErrorRunnable(this, e));
   }

   ResendCodeCallback(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
