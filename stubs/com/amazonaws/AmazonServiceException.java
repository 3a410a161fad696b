// Stand-in for com.amazonaws.AmazonServiceException of the AWS SDK: an error answer of the sign-in service (see
// the stand-in AWSMobileClient).
package com.amazonaws;

public class AmazonServiceException extends RuntimeException {
    public AmazonServiceException(String errorMessage) {
        super(errorMessage);
    }
}
