/*
 * Runs on the UI thread when the resend request returns a result. It clears the loading state and
 * then picks either a toast or an error dialog.
 */
package com.garvebex.member.android.ui.forgot;

import android.app.Activity;
import android.widget.Toast;

import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.garvebex.member.android.R;

final class ResendCodeSuccessRunnable implements Runnable {
   final ForgotPasswordResult result;
   final ResendCodeCallback owner;

   @Override
   public final void run() {
      // This is cleared before the branch, so the loading indicator goes away on both paths.
      ResetPasswordActivity.invokeSetLoadingState(this.owner.activity, false);
      // Only the CONFIRMATION_CODE state is treated as success, and it gets a short toast.
      if (this.result.getState() == ForgotPasswordState.CONFIRMATION_CODE) {
         Activity activity = this.owner.activity;
         String message = activity.getString(R.string.msg_resend_code_successful);
         Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
         toast.show();
      } else {
         // Any other state, including DONE, is shown as the unexpected forgot-password error in a
         // dialog instead of a toast.
         Activity activity = this.owner.activity;
         String message = activity.getString(R.string.error_forgot_password_unexpected);
         org.jetbrains.anko.AndroidDialogsKt.alert(activity, message, this.owner.activity.getString(R.string.error), null).show();
      }

   }

   ResendCodeSuccessRunnable(ResendCodeCallback owner, ForgotPasswordResult result) {
      this.owner = owner;
      this.result = result;
   }
}
