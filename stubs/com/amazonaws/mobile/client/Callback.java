// Stand-in for com.amazonaws.mobile.client.Callback of the AWS Mobile Client SDK: the result or the error of
// an AWSMobileClient call (see the stand-in AWSMobileClient).
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
