/*
 * Static setters that write the injected AWS client and analytics into the fragment's public
 * fields; the fragment's getters throw until these have run.
 */
package com.garvebex.member.android.ui.verifyphone;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

public abstract class VerifyCodeFragmentInjector implements dagger.MembersInjector<VerifyCodeFragment> {
    public static void injectAwsClient(VerifyCodeFragment fragment, AWSMobileClient awsClient) {
        fragment.awsClient = awsClient;
    }

    public static void injectVerifyPhoneAnalytics(VerifyCodeFragment fragment, VerifyPhoneAnalytics verifyPhoneAnalytics) {
        fragment.verifyPhoneAnalytics = verifyPhoneAnalytics;
    }
}
