/*
 * Bundle filler for the upgrade-available event. It writes the app's built-in version string as
 * current_version and the version given at construction as available_version.
 */
package com.garvebex.member.android.ui.splash.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UpgradeAvailableBundleAction extends Lambda implements kotlin.jvm.functions.Function1 {
    final String availableVersion;

    public final void addUpgradeAvailable(Bundle bundle) {
        BundleExtensions.addKeyValue(bundle, "current_version", "3.0.3 21dcfa4");
        // The available version is passed through unchanged, so a null argument reaches
        // BundleExtensions as null.
        BundleExtensions.addKeyValue(bundle, "available_version", this.availableVersion);
    }

    UpgradeAvailableBundleAction(String availableVersion) {
        super(1);
        this.availableVersion = availableVersion;
    }

    @Override
    public Object invoke(Object obj) {
        addUpgradeAvailable((Bundle) obj);
        return Unit.INSTANCE;
    }
}
