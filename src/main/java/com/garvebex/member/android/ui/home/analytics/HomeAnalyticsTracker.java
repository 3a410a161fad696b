/*
 * Implements the home screen's analytics interface by turning each user action into a named event,
 * sent through the one AnalyticsSender given at construction. Most events carry no parameters.
 * Three of them attach a bundle builder: the support start event and the call event add the screen
 * name HOME_LOGGED_IN through shared singleton builders. Opening a single support case adds its id
 * and the list screen name through a new SupportCaseListBundle.
 */
package com.garvebex.member.android.ui.home.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAnalyticsTracker implements HomeAnalytics {
    private final AnalyticsSender analyticsEvent;

    public HomeAnalyticsTracker(AnalyticsSender analyticsSender) {
        // A null sender fails here, at construction, rather than at the first event.
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsEvent");
        this.analyticsEvent = analyticsSender;
    }

    @Override
    public void logSupportCaseButtonClicked() {
        // HomeLoggedInBundleAlt writes the same screen entry as HomeLoggedInBundle, so both
        // HOME_LOGGED_IN events carry identical parameters.
        this.analyticsEvent.sendEventWith("START_SUPPORT", HomeLoggedInBundleAlt.INSTANCE);
    }

    @Override
    public void trackCallRequested() {
        this.analyticsEvent.sendEventWith("CALL_SONDER", HomeLoggedInBundle.INSTANCE);
    }

    @Override
    public void logSupportCasesClicked() {
        // This is the Kotlin default-argument helper: mask 2 marks the second parameter, so the
        // sender's declared default bundle builder is used and the null passed in its place is
        // ignored.
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_SUPPORT_CASES", null, 2, null);
    }

    @Override
    public void trackActivateHelpTouch() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "TOUCH_ACTIVATE_HELP", null, 2, null);
    }

    @Override
    public void logProfileClicked() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_PROFILE", null, 2, null);
    }

    @Override
    public void trackCheckOnMeOpened() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "GOTO_CHECK_ON_ME", null, 2, null);
    }

    @Override
    public void logLogoutClicked() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_LOGOUT", null, 2, null);
    }

    @Override
    public void logDrawerOpened() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_OPEN", null, 2, null);
    }

    @Override
    public void logDrawerClosed() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_CLOSE", null, 2, null);
    }

    @Override
    public void trackEmergencyCall() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "CALL_EMERGENCY", null, 2, null);
    }

    @Override
    public void logSettingsClicked() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_SETTINGS", null, 2, null);
    }

    @Override
    public void logHomeClicked() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_HOME", null, 2, null);
    }

    @Override
    public void trackTmjOpened() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "GOTO_TMJ", null, 2, null);
    }

    @Override
    public void trackSupportCaseSent() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "ACTIVATE_HELP", null, 2, null);
    }

    @Override
    public void trackSupportCaseOpened() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "GOTO_SUPPORT_CASES", null, 2, null);
    }

    @Override
    public void trackOpenSupportCase(Long l) {
        // A new builder is made per call to capture this id. A null id is passed through
        // unchanged.
        this.analyticsEvent.sendEventWith("GOTO_SUPPORT_CASE", new SupportCaseListBundle(l));
    }
}
