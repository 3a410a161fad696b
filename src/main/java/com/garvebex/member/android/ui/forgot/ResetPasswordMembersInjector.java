/*
 * Static injection helpers that assign the analytics tracker, the identity client and the
 * preferences store directly to ResetPasswordActivity's fields.
 */
package com.garvebex.member.android.ui.forgot;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTracker;

public abstract class ResetPasswordMembersInjector implements dagger.MembersInjector<ResetPasswordActivity> {
   public static void injectPresenter(ResetPasswordActivity instance, ForgotPasswordTracker forgotPasswordAnalytics) {
      instance.forgotPasswordAnalytics = forgotPasswordAnalytics;
   }

   public static void injectMobileClient(ResetPasswordActivity instance, AWSMobileClient awsClient) {
      instance.awsClient = awsClient;
   }

   /**
    * The success and user-state handlers read these preferences for the familiarisation flag and
    * to save the email.
    */
   public static void injectAccountRepository(ResetPasswordActivity instance, AppPreferences prefs) {
      instance.prefs = prefs;
   }
}
