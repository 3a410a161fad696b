// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException of the AWS SDK: the stand-in
// AWSMobileClient's answer to a code that is not the one delivered.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class CodeMismatchException extends AmazonServiceException {
    public CodeMismatchException(String message) {
        super(message);
    }
}
