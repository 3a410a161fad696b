/*
 * Runs on the UI thread when submitting the new password fails. It clears the loading state and
 * shows one of three error dialogs, chosen by the exception's type and its message text.
 */
package com.garvebex.member.android.ui.forgot;

import android.app.Activity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException;
import com.garvebex.member.android.R;

final class ResetPasswordFailureRunnable implements Runnable {
   final Exception error;
   final ResetPasswordCallback owner;

   @Override
   public final void run() {
      ResetPasswordActivity.invokeSetLoadingState(this.owner.activity, false);
      String message = this.error.getMessage();
      // A null message becomes empty so the text checks below can run. An empty message matches
      // neither word and falls through to the generic branch.
      if (message == null) {
         message = "";
      }

      // Cognito internal errors get a fixed title and the raw localized message, or the generic
      // unexpected-error string when that message is null.
      if (!(this.error instanceof CognitoInternalErrorException)) {
         // Both words are matched without regard to case, so a message containing "Called" and
         // "BEFORE" selects the expired-request dialog. The single & evaluates both checks, but it
         // gives the same result as && would.
         if (kotlin.text.StringsKt.contains((CharSequence) message, (CharSequence) "called", true) & kotlin.text.StringsKt.contains((CharSequence) message, (CharSequence) "before", true)) {
            Activity activity = this.owner.activity;
            String expiredMessage = activity.getString(R.string.error_forgot_password_expired);
            org.jetbrains.anko.AndroidDialogsKt.alert(activity, expiredMessage, this.owner.activity.getString(R.string.error), null).show();
            // Returning here ensures that only one dialog appears for this failure.
            return;
         }

         String localizedMessage = this.error.getLocalizedMessage();
         ResetPasswordActivity activity = this.owner.activity;
         String text;
         // All other failures show the exception's own localized text, or the generic
         // unexpected-error string when that text is null.
         if (localizedMessage != null) {
            text = localizedMessage;
         } else {
            text = this.owner.activity.getString(R.string.error_unexpected);
         }

         org.jetbrains.anko.AndroidDialogsKt.alert(activity, text, this.owner.activity.getString(R.string.error), null).show();
      } else {
         ResetPasswordActivity activity = this.owner.activity;
         String localizedMessage = this.error.getLocalizedMessage();
         org.jetbrains.anko.AndroidDialogsKt.alert(activity, localizedMessage != null ? localizedMessage : activity.getString(R.string.error_unexpected), "Cognito Internal Error", null).show();
      }

   }

   ResetPasswordFailureRunnable(ResetPasswordCallback owner, Exception error) {
      this.owner = owner;
      this.error = error;
   }
}
