/*
 * Maps each start-screen action to a fixed event name sent through AnalyticsSender. Only the
 * need-help event adds bundle data, through the logged-out screen setter; the other two fall back
 * to the sender's default.
 */
package com.garvebex.member.android.ui.main.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class MainAnalyticsTracker implements MainAnalytics {
   private final AnalyticsSender analytics;

   public MainAnalyticsTracker(AnalyticsSender analyticsEvent) {
      Intrinsics.checkParameterIsNotNull(analyticsEvent, "analyticsEvent");
      this.analytics = analyticsEvent;
   }

   @Override
   public void trackNeedHelp() {
      // The shared setter adds the screen key to this event's bundle.
      this.analytics.sendEventWith("NEED_HELP", LoggedOutScreenSetter.instance);
   }

   // Mask 2 makes the sender use its default for the second argument
   @Override
   public void trackRegisterTapped() {
      AnalyticsSender.DefaultImpls.sendEventWith$default(this.analytics, "GOTO_REGISTER", null, 2, null);
   }

   @Override
   public void trackLoginTapped() {
      // Uses the same default path as trackRegisterTapped, so this event carries no screen tag.
      AnalyticsSender.DefaultImpls.sendEventWith$default(this.analytics, "GOTO_LOGIN", null, 2, null);
   }
}
