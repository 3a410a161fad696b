/*
 * Bundle filler for the permissions event. It writes the location flag given at construction and a
 * notifications flag, both as booleans.
 */
package com.garvebex.member.android.ui.splash.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PermissionsBundleAction extends Lambda implements kotlin.jvm.functions.Function1 {
    final boolean locationEnabled;

    public final void addPermissions(Bundle bundle) {
        BundleExtensions.addKeyValue(bundle, "location", this.locationEnabled);
        // Notifications is always written as the constant true; only the location value differs
        // between events.
        BundleExtensions.addKeyValue(bundle, "notifications", true);
    }

    PermissionsBundleAction(boolean locationEnabled) {
        super(1);
        this.locationEnabled = locationEnabled;
    }

    @Override
    public Object invoke(Object obj) {
        addPermissions((Bundle) obj);
        return Unit.INSTANCE;
    }
}
