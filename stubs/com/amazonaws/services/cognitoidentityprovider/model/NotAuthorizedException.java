// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException of the AWS SDK: the stand-in
// AWSMobileClient's answer to wrong password, or an operation that needs a signed-in member.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class NotAuthorizedException extends AmazonServiceException {
    public NotAuthorizedException(String message) {
        super(message);
    }
}
