/*
 * A stateless bundle builder, shared through INSTANCE, that the tracker attaches to the call
 * event. It sets the key "screen" to HOME_LOGGED_IN in the event's Bundle. invoke casts its
 * argument to Bundle, adds the entry and returns Unit.
 */
package com.garvebex.member.android.ui.home.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HomeLoggedInBundle extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final HomeLoggedInBundle INSTANCE = new HomeLoggedInBundle();

    HomeLoggedInBundle() {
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
