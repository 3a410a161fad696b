/*
 * Routes the user after the identity client reports its sign-in state. A signed-in user has the
 * email saved and is sent home; anyone else goes to the login screen.
 */
package com.garvebex.member.android.ui.forgot;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.login.LoginActivity;

public final class UserStateCallback implements Callback<UserStateDetails> {
   final ResetPasswordActivity activity;

   @Override
   public void onResult(UserStateDetails userStateDetails) {
      UserState userState;
      // Null details are treated like any state other than signed in, so they lead to login.
      if (userStateDetails != null) {
         userState = userStateDetails.getUserState();
      } else {
         userState = null;
      }

      if (userState == UserState.SIGNED_IN) {
         this.activity.getPrefs().setEmail(this.activity.getEmail());
         HomeActivity.Launcher.start(this.activity);
      } else {
         LoginActivity.launcher.launch(this.activity);
         this.activity.finish();
      }

   }

   @Override
   public void onError(Exception e) {
      // Errors are only logged under this tag, so no navigation happens and the user stays on the
      // current screen.
      Log.e("LoginActivity", e.getMessage(), e);
   }

   UserStateCallback(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
