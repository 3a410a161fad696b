package com.garvebex.member.android.ui.home.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Same screen tag as HomeLoggedInBundle; HomeAnalyticsTracker uses this one for START_SUPPORT and
 * the other for CALL_SONDER.
 */
final class HomeLoggedInBundleAlt extends l implements g.f.a.b_2 {
    public static final HomeLoggedInBundleAlt INSTANCE = new HomeLoggedInBundleAlt();

    HomeLoggedInBundleAlt() {
        super(1);
    }

    public final void addScreenName(Bundle bundle) {
        k.b(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "screen", "HOME_LOGGED_IN");
    }

    @Override
    public Object a(Object obj) {
        addScreenName((Bundle) obj);
        return r.a;
    }
}
