/*
 * Records an analytics event each time the forgot-password email field gains focus. Losing focus
 * records nothing, and every regain of focus logs a new event.
 */
package com.garvebex.member.android.ui.forgot;

import android.view.View;

final class ForgotFocusListener implements View.OnFocusChangeListener {
   final ForgotPasswordActivity activity;

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
         this.activity.getForgotPasswordAnalytics().focusForgotPasswordEmail();
      }
   }

   ForgotFocusListener(ForgotPasswordActivity activity) {
      this.activity = activity;
   }
}
