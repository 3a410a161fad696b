/*
 * Fills an event Bundle the same way as HomeLoggedInBundle, writing "screen" as HOME_LOGGED_IN.
 * The tracker uses this single instance for the support start event. invoke casts its argument to
 * Bundle, adds the entry and returns Unit.
 */
package com.garvebex.member.android.ui.home.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HomeLoggedInBundleAlt extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final HomeLoggedInBundleAlt INSTANCE = new HomeLoggedInBundleAlt();

    HomeLoggedInBundleAlt() {
        super(1);
    }

    public final void addScreenName(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "screen", "HOME_LOGGED_IN");
    }

    @Override
    public Object invoke(Object obj) {
        addScreenName((Bundle) obj);
        return Unit.INSTANCE;
    }
}
