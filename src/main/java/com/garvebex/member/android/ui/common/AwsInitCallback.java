/*
 * Reacts to the AWS mobile client's initialization result for an activity. It records the user
 * state in Crashlytics. It sends the user to the login screen with a toast whenever they are not
 * signed in or initialization fails.
 */
package com.garvebex.member.android.ui.common;

import android.app.Activity;
import android.widget.Toast;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.crashlytics.android.Crashlytics;
import com.garvebex.member.android.ui.login.LoginActivity;

public final class AwsInitCallback implements Callback<UserStateDetails> {
   final Activity activity;

   @Override
   public void onResult(UserStateDetails result) {
      UserState userState = null;
      // Stores the state name as a crash-report key; a null result or null state stores null.
      Crashlytics.setString("UserState", result != null && (userState = result.getUserState()) != null ? userState.name() : null);
      // Any state other than SIGNED_IN, and also a null result, counts as signed out.
      if ((result != null ? result.getUserState() : null) != UserState.SIGNED_IN) {
         Crashlytics.log("AWS was initialized and user is not signed in.");
         LoginActivity.launcher.launch(this.activity);
         Toast.makeText(this.activity, "User has been signed out.", Toast.LENGTH_SHORT).show();
      } else {
         Crashlytics.log("AWS was initialized and user is signed in.");
      }

   }

   @Override
   public void onError(Exception error) {
      LoginActivity.launcher.launch(this.activity);
      Toast.makeText(this.activity, "AWS init error.", Toast.LENGTH_SHORT).show();
      Crashlytics.logException(error);
   }

   AwsInitCallback(Activity activity) {
      this.activity = activity;
   }
}
