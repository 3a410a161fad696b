package com.garvebex.member.android.ui.splash.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.l;
import g.r;

final class PermissionsBundleAction extends l implements g.f.a.b_2 {
    /**
     * Captured once per event from trackPermissions.
     */
    final boolean locationEnabled;

    public final void addPermissions(Bundle bundle) {
        BundleExtensions.addKeyValue(bundle, "location", this.locationEnabled);
        // Notifications are reported as enabled on every event, whatever the device setting.
        BundleExtensions.addKeyValue(bundle, "notifications", true);
    }

    PermissionsBundleAction(boolean locationEnabled) {
        super(1);
        this.locationEnabled = locationEnabled;
    }

    @Override
    public Object a(Object obj) {
        addPermissions((Bundle) obj);
        return r.a;
    }
}
