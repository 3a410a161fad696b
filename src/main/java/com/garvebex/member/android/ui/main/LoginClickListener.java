/*
 * Click handler for the login button: it starts the login screen with shared-element transitions
 * built from views in the activity's binding, then records the login-tapped event.
 */
package com.garvebex.member.android.ui.main;

import android.view.View;

import com.garvebex.member.android.ui.login.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
   final MainActivity activity;

   LoginClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      LoginActivity.launcher.startWithTransitions(this.activity, this.activity.getBinding().imageView, this.activity.getBinding().btnLogin, this.activity.getBinding().btnRegister, this.activity.getBinding().imageView);
      this.activity.getMainAnalytics().trackLoginTapped();
   }
}
