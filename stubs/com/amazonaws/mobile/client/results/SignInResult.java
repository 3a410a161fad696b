// Stand-in for com.amazonaws.mobile.client.results.SignInResult of the AWS Mobile Client SDK (see the stand-in
// AWSMobileClient).
package com.amazonaws.mobile.client.results;

public final class SignInResult {
    private final SignInState signInState;

    public SignInResult(SignInState signInState) {
        this.signInState = signInState;
    }

    public SignInState getSignInState() {
        return signInState;
    }
}
