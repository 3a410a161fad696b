/*
 * Forwards a tap on the resend control to the reset-password activity's resend-code step, passing
 * the activity itself.
 */
package com.garvebex.member.android.ui.forgot;

import android.view.View;

final class ResendClickListener implements View.OnClickListener {
   final ResetPasswordActivity activity;

   @Override
   public final void onClick(View it) {
      ResetPasswordActivity.invokeResendCode(this.activity);
   }

   ResendClickListener(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
