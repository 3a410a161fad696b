/*
 * Sends each splash analytics event through AnalyticsSender by pairing an event name with a bundle
 * filler that adds that event's parameters. The launch event reuses the shared stateless filler,
 * while the other events create a new filler on each call to capture their arguments.
 */
package com.garvebex.member.android.ui.splash.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

public final class SplashAnalyticsImpl implements SplashAnalytics {
    private final AnalyticsSender analyticsEvent;

    public SplashAnalyticsImpl(AnalyticsSender analyticsSender) {
        this.analyticsEvent = analyticsSender;
    }

    @Override
    public void trackAppLaunch() {
        this.analyticsEvent.sendEventWith("APP_LAUNCH", DeviceInfoBundleAction.INSTANCE);
    }

    @Override
    public void trackUpgrade(String oldVersion, String newVersion) {
        // The arguments are passed old first, then new; swapping them would swap the values under
        // old_version and new_version.
        this.analyticsEvent.sendEventWith("APP_UPGRADE", new UpgradeBundleAction(oldVersion, newVersion));
    }

    @Override
    public void trackUpgradeAvailable(String availableVersion) {
        this.analyticsEvent.sendEventWith("UPGRADE_AVAILABLE", new UpgradeAvailableBundleAction(availableVersion));
    }

    @Override
    public void trackPermissions(boolean locationEnabled) {
        this.analyticsEvent.sendEventWith("PERMISSIONS", new PermissionsBundleAction(locationEnabled));
    }
}
