/*
 * Runs on the UI thread once the identity client returns a result for the new password. It clears
 * the loading state and then decides where the user goes next.
 */
package com.garvebex.member.android.ui.forgot;

import android.app.Activity;

import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.home.HomeActivity;

final class ResetPasswordSuccessRunnable implements Runnable {
   final ForgotPasswordResult result;
   final ResetPasswordCallback owner;

   @Override
   public final void run() {
      ResetPasswordActivity.invokeSetLoadingState(this.owner.activity, false);
      // Only DONE counts as success; any other state shows the unexpected forgot-password error
      // dialog.
      if (this.result.getState() == ForgotPasswordState.DONE) {
         try {
            // When the familiarisation flag is set, the email is saved and the home screen opens.
            // Otherwise the activity's client-initialisation step runs instead.
            if (this.owner.activity.getPrefs().isFamiliarisationShown()) {
               this.owner.activity.getPrefs().setEmail(this.owner.activity.getEmail());
               HomeActivity.Launcher.start(this.owner.activity);
            } else {
               ResetPasswordActivity.invokeInitAwsClient(this.owner.activity);
            }
         } catch (Exception e) {
            ResetPasswordActivity.invokeInitAwsClient(this.owner.activity);
         }
      } else {
         Activity activity = this.owner.activity;
         String message = activity.getString(R.string.error_forgot_password_unexpected);
         org.jetbrains.anko.AndroidDialogsKt.alert(activity, message, this.owner.activity.getString(R.string.error), null).show();
      }

   }

   ResetPasswordSuccessRunnable(ResetPasswordCallback owner, ForgotPasswordResult result) {
      this.owner = owner;
      this.result = result;
   }
}
