package com.garvebex.member.android.ui.home.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import g.f.b.k;

/**
 * Maps each home action to a fixed event name. These strings are the event names sent, so renaming
 * one changes what is reported.
 */
public final class HomeAnalyticsTracker implements HomeAnalytics {
    private final AnalyticsSender analyticsEvent;

    public HomeAnalyticsTracker(AnalyticsSender analyticsSender) {
        k.b(analyticsSender, "analyticsEvent");
        this.analyticsEvent = analyticsSender;
    }

    /**
     * Only START_SUPPORT, CALL_SONDER and GOTO_SUPPORT_CASE attach bundle contents. The others use
     * the default-argument variant and pass no bundle builder.
     */
    @Override
    public void trackStartSupport() {
        this.analyticsEvent.sendEventWith("START_SUPPORT", HomeLoggedInBundleAlt.INSTANCE);
    }

    @Override
    public void trackCallSonder() {
        this.analyticsEvent.sendEventWith("CALL_SONDER", HomeLoggedInBundle.INSTANCE);
    }

    @Override
    public void trackSupportCasesNav() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_SUPPORT_CASES", null, 2, null);
    }

    @Override
    public void trackActivateHelpTouch() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "TOUCH_ACTIVATE_HELP", null, 2, null);
    }

    @Override
    public void trackProfileNav() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_PROFILE", null, 2, null);
    }

    @Override
    public void trackCheckOnMeNav() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "GOTO_CHECK_ON_ME", null, 2, null);
    }

    @Override
    public void trackLogoutNav() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_LOGOUT", null, 2, null);
    }

    @Override
    public void trackNavOpen() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_OPEN", null, 2, null);
    }

    @Override
    public void trackNavClose() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_CLOSE", null, 2, null);
    }

    @Override
    public void trackCallEmergency() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "CALL_EMERGENCY", null, 2, null);
    }

    @Override
    public void trackSettingsNav() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_SETTINGS", null, 2, null);
    }

    @Override
    public void trackHomeNav() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "LEFT_NAV_HOME", null, 2, null);
    }

    @Override
    public void trackGotoTmj() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "GOTO_TMJ", null, 2, null);
    }

    @Override
    public void trackActivateHelp() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "ACTIVATE_HELP", null, 2, null);
    }

    @Override
    public void trackSupportCasesGoto() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsEvent, "GOTO_SUPPORT_CASES", null, 2, null);
    }

    @Override
    public void trackOpenSupportCase(Long l) {
        // The case id may be null and is still passed through to the bundle builder as given.
        this.analyticsEvent.sendEventWith("GOTO_SUPPORT_CASE", new SupportCaseListBundle(l));
    }
}
