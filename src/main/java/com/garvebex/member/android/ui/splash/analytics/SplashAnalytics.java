package com.garvebex.member.android.ui.splash.analytics;

/**
 * Splash-screen analytics events: app launch, permission state, completed upgrade and available
 * upgrade.
 */
public interface SplashAnalytics {
    void trackAppLaunch();

    void trackPermissions(boolean locationEnabled);

    void trackUpgrade(String oldVersion, String newVersion);

    void trackUpgradeAvailable(String availableVersion);
}
