/*
 * Turns each settings analytics call into a named event on the injected AnalyticsSender. The three
 * flag-carrying events pass a one-argument Function1 object that writes the flags into a Bundle,
 * while logout passes no such object.
 */
package com.garvebex.member.android.ui.setting.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsAnalyticsImpl implements SettingsAnalytics {
    private final AnalyticsSender tracker;

    @Override
    public void showSettings(boolean trackInBackground, boolean notifications) {
        this.tracker.sendEventWith("SHOW_SETTINGS_SCREEN", new ShowSettingsBundle(trackInBackground, notifications));
    }

    @Override
    public void toggleNotifications(boolean enabled) {
        this.tracker.sendEventWith("TOGGLE_NOTIFICATIONS", new ToggleNotificationsBundle(enabled));
    }

    @Override
    public void toggleBackgroundTracking(boolean enabled) {
        this.tracker.sendEventWith("TOGGLE_BACKGROUND_TRACKING", new ToggleBackgroundBundle(enabled));
    }

    @Override
    public void logout() {
        // Sends the event without extra bundle values
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.tracker, "LOGOUT", null, 2, null);
    }

    public SettingsAnalyticsImpl(AnalyticsSender analyticsEvent) {
        super();
        // Fails at construction on a null sender, so the event methods can use tracker without
        // checks.
        Intrinsics.checkParameterIsNotNull(analyticsEvent, "analyticsEvent");
        this.tracker = analyticsEvent;
    }
}
