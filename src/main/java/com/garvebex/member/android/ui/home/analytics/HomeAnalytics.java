package com.garvebex.member.android.ui.home.analytics;

/**
 * Analytics events of the home screen, its drawer, its bottom sheet and the help countdown.
 * HomeAnalyticsTracker sends each one under its fixed event name.
 */
public interface HomeAnalytics {
    void logSupportCaseButtonClicked();

    void trackCallRequested();

    void logSupportCasesClicked();

    void trackActivateHelpTouch();

    void logProfileClicked();

    void trackCheckOnMeOpened();

    void logLogoutClicked();

    void logDrawerOpened();

    void logDrawerClosed();

    void trackEmergencyCall();

    void logSettingsClicked();

    void logHomeClicked();

    void trackTmjOpened();

    void trackSupportCaseSent();

    void trackSupportCaseOpened();

    void trackOpenSupportCase(Long caseId);
}
