// Stand-in for com.amazonaws.mobile.client.UserStateDetails of the AWS Mobile Client SDK (see the stand-in
// AWSMobileClient).
package com.amazonaws.mobile.client;

public class UserStateDetails {
    private final UserState userState;

    public UserStateDetails(UserState userState) {
        this.userState = userState;
    }

    public UserState getUserState() {
        return userState;
    }
}
