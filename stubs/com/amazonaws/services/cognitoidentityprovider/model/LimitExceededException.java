// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException of the AWS SDK: the stand-in
// AWSMobileClient's answer to too many codes asked for in the last hour.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class LimitExceededException extends AmazonServiceException {
    public LimitExceededException(String message) {
        super(message);
    }
}
