// Stand-in for com.amazonaws.mobile.client.results.SignInState of the AWS Mobile Client SDK (see the stand-in
// AWSMobileClient, which answers NEW_PASSWORD_REQUIRED or DONE).
package com.amazonaws.mobile.client.results;

public enum SignInState {
    SMS_MFA,
    NEW_PASSWORD_REQUIRED,
    DONE
}
