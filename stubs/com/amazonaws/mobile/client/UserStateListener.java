// Stand-in for com.amazonaws.mobile.client.UserStateListener of the AWS Mobile Client SDK: told of each sign-in
// and sign-out of the stand-in AWSMobileClient.
package com.amazonaws.mobile.client;

public interface UserStateListener {
    void onUserStateChanged(UserStateDetails details);
}
