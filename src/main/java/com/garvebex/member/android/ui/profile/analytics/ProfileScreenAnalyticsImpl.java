/*
 * Sends one event for each profile screen view through an injected AnalyticsSender. The sender
 * supplies the event Bundle, and the callback passed with the event name fills it with the two
 * booleans given to trackShowProfile.
 */
package com.garvebex.member.android.ui.profile.analytics;

import android.os.Bundle;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileScreenAnalyticsImpl implements ProfileScreenAnalytics {

    private final AnalyticsSender analytics;

    public ProfileScreenAnalyticsImpl(final AnalyticsSender analyticsEvent) {
        // A null sender throws here, so the field below is never null once construction succeeds.
        Intrinsics.checkParameterIsNotNull(analyticsEvent, "analyticsEvent");
        analytics = analyticsEvent;
    }

    @Override
    public void trackShowProfile(final boolean hasPhoto, final boolean hasPhone) {
        // The anonymous callback captures the two arguments, so each event carries the values from
        // that call. The hasPhoto flag goes under the "has_avatar" key and hasPhone under
        // "has_phone".
        analytics.sendEventWith("SHOW_PROFILE_SCREEN", new Function1<Bundle, Unit>() {
            @Override
            public Unit invoke(Bundle bundle) {
                Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
                BundleExtensions.addKeyValue(bundle, "has_avatar", hasPhoto);
                BundleExtensions.addKeyValue(bundle, "has_phone", hasPhone);
                return Unit.INSTANCE;
            }
        });
    }
}
