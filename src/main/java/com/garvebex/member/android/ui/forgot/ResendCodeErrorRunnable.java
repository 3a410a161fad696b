/*
 * Runs on the UI thread after a failed resend. It clears the loading state, then shows an alert
 * titled with the error string.
 */
package com.garvebex.member.android.ui.forgot;

import com.garvebex.member.android.R;

final class ResendCodeErrorRunnable implements Runnable {
   final Exception error;
   final ResendCodeCallback owner;

   @Override
   public final void run() {
      ResetPasswordActivity.invokeSetLoadingState(this.owner.activity, false);
      ResetPasswordActivity activity = this.owner.activity;
      String localizedMessage = this.error.getLocalizedMessage();
      String message;
      // A null localized message falls back to the generic unexpected-error text, so the dialog
      // still has a body to show.
      if (localizedMessage != null) {
         message = localizedMessage;
      } else {
         message = this.owner.activity.getString(R.string.error_unexpected);
      }

      org.jetbrains.anko.AndroidDialogsKt.alert(activity, message, this.owner.activity.getString(R.string.error), null).show();
   }

   ResendCodeErrorRunnable(ResendCodeCallback owner, Exception error) {
      this.owner = owner;
      this.error = error;
   }
}
