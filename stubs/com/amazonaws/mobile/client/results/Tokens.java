// Stand-in for com.amazonaws.mobile.client.results.Tokens of the AWS Mobile Client SDK (see the stand-in
// AWSMobileClient).
package com.amazonaws.mobile.client.results;

public final class Tokens {
    private final Token idToken;

    public Tokens(Token idToken) {
        this.idToken = idToken;
    }

    public Token getIdToken() {
        return idToken;
    }
}
