/*
 * Logs the set-password analytics event each time the new-password field gains focus; focus loss
 * is ignored.
 */
package com.garvebex.member.android.ui.forgot;

import android.view.View;

final class ResetPasswordFocusListener implements View.OnFocusChangeListener {
   final ResetPasswordActivity activity;

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
         this.activity.getForgotPasswordAnalytics().focusSetPasswordPassword();
      }
   }

   ResetPasswordFocusListener(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
