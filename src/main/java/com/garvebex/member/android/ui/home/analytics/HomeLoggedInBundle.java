package com.garvebex.member.android.ui.home.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Adds screen=HOME_LOGGED_IN to an event bundle. It holds no state, so the single INSTANCE is
 * shared by every call.
 */
final class HomeLoggedInBundle extends l implements g.f.a.b_2 {
    public static final HomeLoggedInBundle INSTANCE = new HomeLoggedInBundle();

    HomeLoggedInBundle() {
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
