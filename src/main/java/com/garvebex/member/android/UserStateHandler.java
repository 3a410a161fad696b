/*
 * Listens for AWS client user-state changes. Sign-out states call App.logout, a sign-in requests
 * tokens through TokenCallback, and any other state is only logged.
 */
package com.garvebex.member.android;

import android.util.Log;

import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;

final class UserStateHandler implements UserStateListener {

    final App app;

    @Override
    public final void onUserStateChanged(UserStateDetails it) {
        boolean signedIn = false;

        UserState state = it.getUserState();
        if (state == null) {
            Log.w("App", "Should not be in when... else");
            return;
        }

        switch (state) {
            case SIGNED_OUT_FEDERATED_TOKENS_INVALID:
                // After a logout the stored token is null, so later federated-token-invalid events
                // skip the cleanup.
                if (app.getPrefs().getAccessToken() != null) {
                    App.logout(app);
                }
                break;
            case SIGNED_OUT_USER_POOLS_TOKENS_INVALID:
            case SIGNED_OUT:
                App.logout(app);
                break;
            case SIGNED_IN:
                signedIn = true;
                break;
            default:
                Log.w("App", "Should not be in when... else");
                break;
        }

        if (signedIn) {
            // Exceptions thrown synchronously by getTokens are logged instead of being thrown back
            // to the AWS client that called this listener.
            try {
                app.getAwsClient().getTokens(new TokenCallback(this));
            } catch (Exception e) {
                Log.e("App", e.getMessage(), e);
            }
        }
    }

    UserStateHandler(App app) {
        this.app = app;
    }
}
