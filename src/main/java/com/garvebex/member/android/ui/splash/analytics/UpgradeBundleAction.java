/*
 * Bundle filler for the upgrade event. It writes the two version strings captured at construction
 * under old_version and new_version.
 */
package com.garvebex.member.android.ui.splash.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UpgradeBundleAction extends Lambda implements kotlin.jvm.functions.Function1 {
    final String newVersion;
    final String oldVersion;

    public final void addUpgradeDetails(Bundle bundle) {
        BundleExtensions.addKeyValue(bundle, "old_version", this.oldVersion);
        BundleExtensions.addKeyValue(bundle, "new_version", this.newVersion);
    }

    /**
     * The constructor takes the old version before the new one, although the fields are declared
     * new first; the bundle keys follow the constructor arguments, not the order of the fields.
     */
    UpgradeBundleAction(String oldVersion, String newVersion) {
        super(1);
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    @Override
    public Object invoke(Object obj) {
        addUpgradeDetails((Bundle) obj);
        return Unit.INSTANCE;
    }
}
