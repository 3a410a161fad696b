package com.garvebex.member.android.ui.verifyphone.analytics;

/**
 * Events of the phone verification screens, one method per user action.
 */
public interface VerifyPhoneAnalytics {
    void trackSkipClicked();

    void trackSkipCancelled();

    void trackDismissed();

    void trackScreen(String screen);

    void trackCountryChanged();

    void trackCountryDialogShown();

    void trackCarrierNumberFocused();

    void trackContinueClicked(String number);

    void trackPhoneSubmitted(String number);
}
