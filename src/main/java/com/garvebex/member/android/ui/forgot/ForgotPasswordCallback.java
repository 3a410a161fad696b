/*
 * Receives the identity client's forgot-password outcome, which may arrive off the main thread.
 * Both the result and the error are wrapped in runnables and posted with runOnUiThread so that
 * they can touch views.
 */
package com.garvebex.member.android.ui.forgot;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;

public final class ForgotPasswordCallback implements Callback<ForgotPasswordResult> {
   final ForgotPasswordActivity activity;
   /**
    * The email the request was made for, which the posted handlers can read through this callback.
    */
   final String email;

   ForgotPasswordCallback(ForgotPasswordActivity activity, String email) {
      this.activity = activity;
      this.email = email;
   }

   @Override
   public void onResult(ForgotPasswordResult forgotPasswordResult) {
      this.activity.runOnUiThread(new ForgotPasswordResultHandler(this, forgotPasswordResult));
   }

   @Override
   public void onError(Exception e) {
      this.activity.runOnUiThread(new ForgotPasswordErrorHandler(this, e));
   }
}
