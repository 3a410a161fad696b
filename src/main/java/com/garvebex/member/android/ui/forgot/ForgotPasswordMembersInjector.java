/*
 * Static dependency-injection setters that write the analytics tracker, the REST API interface and
 * the identity client straight into ForgotPasswordActivity's fields. Each setter assigns exactly
 * one field, so that field holds nothing until its setter has run.
 */
package com.garvebex.member.android.ui.forgot;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTracker;

public abstract class ForgotPasswordMembersInjector implements dagger.MembersInjector<ForgotPasswordActivity> {
   /**
    * Stores the forgot-password tracker in the activity's analytics field.
    */
   public static void injectPresenter(ForgotPasswordActivity instance, ForgotPasswordTracker forgotPasswordAnalytics) {
      instance.forgotPasswordAnalytics = forgotPasswordAnalytics;
   }

   public static void injectApiInterface(ForgotPasswordActivity instance, SonderApi apiInterface) {
      instance.apiInterface = apiInterface;
   }

   public static void injectMobileClient(ForgotPasswordActivity instance, AWSMobileClient awsClient) {
      instance.awsClient = awsClient;
   }
}
