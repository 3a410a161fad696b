/*
 * Adds the single pair screen = TMJ to an analytics Bundle. TmjAnalyticsImpl.trackCallSonder
 * passes the shared INSTANCE as the parameter builder for the CALL_SONDER event.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CallSonderParams extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public static final CallSonderParams INSTANCE = new CallSonderParams();

    public final Unit invoke(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        BundleExtensions.addKeyValue($receiver, "screen", "TMJ");
        return Unit.INSTANCE;
    }

    CallSonderParams() {
        // Arity 1 matches the single Bundle argument that invoke takes.
        super(1);
    }
}
