// Stand-in for com.amazonaws.mobile.client.results.ForgotPasswordState of the AWS Mobile Client SDK (see the
// stand-in AWSMobileClient).
package com.amazonaws.mobile.client.results;

public enum ForgotPasswordState {
    CONFIRMATION_CODE,
    DONE
}
