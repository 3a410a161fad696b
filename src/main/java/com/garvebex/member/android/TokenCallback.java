/*
 * Callback for the token request that UserStateHandler makes after sign-in. It stores the ID token
 * string, not the access token, under the preferences' access-token key. Errors are only logged,
 * so the stored value stays as it was.
 */
package com.garvebex.member.android;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.Tokens;

public final class TokenCallback implements Callback<Tokens> {

    final UserStateHandler userStateListener;

    TokenCallback(UserStateHandler userStateListener) {
        this.userStateListener = userStateListener;
    }

    @Override
    public void onResult(Tokens result) {
        userStateListener.app.getPrefs().setAccessToken(result.getIdToken().getTokenString());
    }

    @Override
    public void onError(Exception e) {
        Log.e("Activity.verifyLogin", e.getMessage(), e);
    }
}
