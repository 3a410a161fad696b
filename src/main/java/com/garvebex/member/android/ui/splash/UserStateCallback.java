package com.garvebex.member.android.ui.splash;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;

// Continues the splash flow depending on whether the user is signed in.
public final class UserStateCallback implements Callback<UserStateDetails> {
    final SplashActivity activity;

    UserStateCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserStateDetails userStateDetails) {
        // Null details, and every state other than SIGNED_IN, take the signed-out path.
        if ((userStateDetails != null ? userStateDetails.getUserState() : null) == UserState.SIGNED_IN) {
            this.activity.onSignedIn();
        } else {
            this.activity.onSignedOut();
        }
    }

    @Override
    public void onError(Exception exception) {
        // Errors are logged and the flow continues on the signed-out path.
        Log.e("LoginActivity", exception.getMessage(), exception);
        this.activity.onSignedOut();
    }
}
