// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException of
// the AWS SDK: the stand-in AWSMobileClient's answer when its accounts file can't be read or written.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

public class CognitoInternalErrorException extends RuntimeException {
    public CognitoInternalErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
