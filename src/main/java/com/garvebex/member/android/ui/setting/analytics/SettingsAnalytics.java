/*
 * Declares the settings analytics events: screen shown with both switch states, each switch
 * toggled, and logout.
 */
package com.garvebex.member.android.ui.setting.analytics;

public interface SettingsAnalytics {
    void showSettings(boolean trackInBackground, boolean notifications);

    void toggleNotifications(boolean enabled);

    void toggleBackgroundTracking(boolean enabled);

    void logout();
}
