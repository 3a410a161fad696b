// Stand-in for com.amazonaws.mobile.client.UserState of the AWS Mobile Client SDK (see the stand-in AWSMobileClient).
package com.amazonaws.mobile.client;

public enum UserState {
    SIGNED_IN,
    SIGNED_OUT,
    SIGNED_OUT_FEDERATED_TOKENS_INVALID,
    SIGNED_OUT_USER_POOLS_TOKENS_INVALID
}
