/*
 * Static setters that write an AWS mobile client and a feedback view model into a
 * FeedbackActivity's fields.
 */
package com.garvebex.member.android.ui.feedback;

import com.amazonaws.mobile.client.AWSMobileClient;

public final class FeedbackActivityInjector
{
	  public static void setAwsMobileClient(FeedbackActivity instance, AWSMobileClient awsMobileClient) {
	    instance.awsClient = awsMobileClient;
	  }

	  public static void setViewModel(FeedbackActivity instance, FeedbackViewModel viewModel) {
	    instance.viewModel = viewModel;
	  }
}
