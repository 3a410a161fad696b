// Stand-in for com.amazonaws.mobile.client.results.Token of the AWS Mobile Client SDK (see the stand-in
// AWSMobileClient, which issues unsigned JWT-shaped tokens).
package com.amazonaws.mobile.client.results;

public final class Token {
    private final String tokenString;

    public Token(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
