/*
 * Implements the tracker by sending each event as a fixed name string through the injected
 * AnalyticsSender. Each method is a single call and keeps no state, so calls can come in any order
 * and can repeat.
 */
package com.garvebex.member.android.ui.forgot.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordTrackerImpl implements ForgotPasswordTracker {

    private final AnalyticsSender analytics;

    public ForgotPasswordTrackerImpl(AnalyticsSender analyticsEvent) {
        // Fails fast with a null-parameter exception if no sender is given.
        Intrinsics.checkParameterIsNotNull(analyticsEvent, "analyticsEvent");
        analytics = analyticsEvent;
    }

    @Override
    public void submitForgotPassword() {
        // Mask 2 marks the sender's second parameter as defaulted, so the null passed in that
        // position is ignored and its declared default is used. The other four methods follow the
        // same pattern.
        AnalyticsSender.DefaultImpls.sendEventWith$default(analytics, "FORGOT_PASSWORD_SUBMIT", null, 2, null);
    }

    @Override
    public void focusForgotPasswordEmail() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(analytics, "FORGOT_PASSWORD_EMAIL_FOCUS", null, 2, null);
    }

    @Override
    public void submitSetPassword() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(analytics, "SET_PASSWORD_SUBMIT", null, 2, null);
    }

    @Override
    public void focusSetPasswordPassword() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(analytics, "SET_PASSWORD_PASSWORD_FOCUS", null, 2, null);
    }

    @Override
    public void backToLogin() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(analytics, "BACK_TO_LOGIN", null, 2, null);
    }
}
