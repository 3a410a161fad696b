/*
 * On the submit tap, this starts the activity's password submission first and then records the
 * set-password analytics event. The event is therefore logged only after the submission call
 * returns.
 */
package com.garvebex.member.android.ui.forgot;

import android.view.View;

final class ResetPasswordSubmitClickListener implements View.OnClickListener {
   final ResetPasswordActivity activity;

   @Override
   public final void onClick(View it) {
      ResetPasswordActivity.invokeSubmitPassword(this.activity);
      this.activity.getForgotPasswordAnalytics().submitSetPassword();
   }

   ResetPasswordSubmitClickListener(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
