/*
 * Static setters that write the injected AWS client and analytics into the activity's public
 * fields; onCreate throws if awsClient is still null, and analytics reads throw likewise.
 */
package com.garvebex.member.android.ui.verifyphone;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

public abstract class VerifyPhoneNumberInjector implements dagger.MembersInjector<VerifyPhoneNumberActivity> {
    public static void injectAwsClient(VerifyPhoneNumberActivity activity, AWSMobileClient awsClient) {
        activity.awsClient = awsClient;
    }

    public static void injectVerifyPhoneAnalytics(VerifyPhoneNumberActivity activity, VerifyPhoneAnalytics verifyPhoneAnalytics) {
        activity.verifyPhoneAnalytics = verifyPhoneAnalytics;
    }
}
