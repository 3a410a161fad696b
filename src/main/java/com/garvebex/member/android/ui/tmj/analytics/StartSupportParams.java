/*
 * Adds the single pair screen = TMJ to an analytics Bundle. TmjAnalyticsImpl.trackStartSupport
 * passes the shared INSTANCE as the parameter builder for the START_SUPPORT event.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartSupportParams extends Lambda<Unit> implements Function1<Bundle, Unit> {
    /**
     * Holds no state, so one shared instance serves every START_SUPPORT event.
     */
    public static final StartSupportParams INSTANCE = new StartSupportParams();

    public final Unit invoke(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        BundleExtensions.addKeyValue($receiver, "screen", "TMJ");
        return Unit.INSTANCE;
    }

    StartSupportParams() {
        super(1);
    }
}
