// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException of the AWS SDK: the stand-in
// AWSMobileClient's answer to no user has the name given.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserNotFoundException extends AmazonServiceException {
    public UserNotFoundException(String message) {
        super(message);
    }
}
