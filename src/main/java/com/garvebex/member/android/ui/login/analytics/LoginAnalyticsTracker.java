/*
 * Implements LoginAnalytics by sending one named event per action through an AnalyticsSender. Only
 * NEED_HELP carries extra data: a bundle tagged with the login screen. The other events use the
 * default-argument helper, where mask 2 leaves the bundle-setup argument at its default.
 */
package com.garvebex.member.android.ui.login.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAnalyticsTracker implements LoginAnalytics {
   private final AnalyticsSender analytics;

   @Override
   public void backToMainScreen() {
      AnalyticsSender.DefaultImpls.sendEventWith$default(this.analytics, "BACK_TO_MAIN_SCREEN", null, 2, null);
   }

   @Override
   public void forgotPassword() {
      AnalyticsSender.DefaultImpls.sendEventWith$default(this.analytics, "FORGOT_PASSWORD", null, 2, null);
   }

   @Override
   public void needHelp() {
      this.analytics.sendEventWith("NEED_HELP", LoginScreenBundleSetter.instance);
   }

   @Override
   public void submitLogin() {
      AnalyticsSender.DefaultImpls.sendEventWith$default(this.analytics, "LOGIN_SUBMIT", null, 2, null);
   }

   public LoginAnalyticsTracker(AnalyticsSender analyticsEvent) {
      // Fails at construction on a null sender, so the event methods never meet a null field
      // later.
      Intrinsics.checkParameterIsNotNull(analyticsEvent, "analyticsEvent");
      this.analytics = analyticsEvent;
   }
}
