/*
 * Receives the identity client's outcome for the new-password submission and posts it to the UI
 * thread. A result goes to ResetPasswordSuccessRunnable and an exception goes to
 * ResetPasswordFailureRunnable.
 */
package com.garvebex.member.android.ui.forgot;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;

public final class ResetPasswordCallback implements Callback<ForgotPasswordResult> {
   final ResetPasswordActivity activity;

   @Override
   public void onResult(ForgotPasswordResult fpResult) {
      this.activity.runOnUiThread(new ResetPasswordSuccessRunnable(this, fpResult));
   }

   @Override
   public void onError(Exception e) {
      this.activity.runOnUiThread(new ResetPasswordFailureRunnable(this, e));
   }

   ResetPasswordCallback(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
