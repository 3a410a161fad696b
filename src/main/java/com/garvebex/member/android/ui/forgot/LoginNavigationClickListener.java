/*
 * Leaves the reset-password screen for the login screen. The reset activity is finished after the
 * launch, so back does not return to it.
 */
package com.garvebex.member.android.ui.forgot;

import android.view.View;

import com.garvebex.member.android.ui.login.LoginActivity;

final class LoginNavigationClickListener implements View.OnClickListener {
   final ResetPasswordActivity activity;

   @Override
   public final void onClick(View it) {
      LoginActivity.launcher.launch(this.activity);
      this.activity.finish();
   }

   LoginNavigationClickListener(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
