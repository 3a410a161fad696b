/*
 * Click handler that sends a tap on the forgot-password screen's back control through the
 * activity's normal back handling.
 */
package com.garvebex.member.android.ui.forgot;

import android.view.View;

final class ForgotBackClickListener implements View.OnClickListener {
   final ForgotPasswordActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.onBackPressed();
   }

   ForgotBackClickListener(ForgotPasswordActivity activity) {
      this.activity = activity;
   }
}
