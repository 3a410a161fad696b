// Stand-in for com.amazonaws.mobile.client.results.UserCodeDeliveryDetails of the AWS Mobile Client SDK: where
// the stand-in AWSMobileClient "delivered" a code (its accounts file's outbox).
package com.amazonaws.mobile.client.results;

public final class UserCodeDeliveryDetails {
    private final String destination;

    public UserCodeDeliveryDetails(String destination) {
        this.destination = destination;
    }

    /** The email address or phone number the code went to. */
    public String getDestination() {
        return destination;
    }
}
