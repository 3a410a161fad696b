// Stand-in for com.amazonaws.mobile.client.results.ForgotPasswordResult of the AWS Mobile Client SDK (see the
// stand-in AWSMobileClient).
package com.amazonaws.mobile.client.results;

public final class ForgotPasswordResult {
    private final ForgotPasswordState state;
    private final UserCodeDeliveryDetails parameters;

    public ForgotPasswordResult(ForgotPasswordState state, UserCodeDeliveryDetails parameters) {
        this.state = state;
        this.parameters = parameters;
    }

    public ForgotPasswordState getState() {
        return state;
    }

    /** Where the code went (CONFIRMATION_CODE); null once the password is reset (DONE). */
    public UserCodeDeliveryDetails getParameters() {
        return parameters;
    }
}
