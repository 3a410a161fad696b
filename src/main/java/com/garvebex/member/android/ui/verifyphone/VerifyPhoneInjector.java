/*
 * Static setters that fill the fragment's three injected fields. Until they run, getAwsClient and
 * getVerifyPhoneAnalytics throw, and so does submitPhoneNumber when executor is unset.
 */
package com.garvebex.member.android.ui.verifyphone;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

import java.util.concurrent.ExecutorService;

import dagger.MembersInjector;

/**
 * Being abstract, this class is never instantiated here; only its static methods are used.
 */
public abstract class VerifyPhoneInjector implements MembersInjector<VerifyPhoneFragment>
{
	public static void injectAwsClient(VerifyPhoneFragment fragment, AWSMobileClient awsClient)
	{
		fragment.awsClient = awsClient;
	}

	public static void injectExecutor(VerifyPhoneFragment fragment, ExecutorService executor)
	{
		fragment.executor = executor;
	}

	public static void injectAnalytics(VerifyPhoneFragment fragment, VerifyPhoneAnalytics analytics)
	{
		fragment.verifyPhoneAnalytics = analytics;
	}
}
