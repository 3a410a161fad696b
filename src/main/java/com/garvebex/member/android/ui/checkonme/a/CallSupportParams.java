/*
 * Stateless one-argument function that tags an analytics Bundle with screen CHECK_ON_ME. One
 * shared INSTANCE serves every CALL_SONDER event. invoke casts its argument to Bundle, which
 * throws for any other type, and a null Bundle is rejected.
 */
package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CallSupportParams extends Lambda implements Function1 {
    public static final CallSupportParams INSTANCE = new CallSupportParams();

    CallSupportParams() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        putScreenArgs((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void putScreenArgs(Bundle receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "screen", "CHECK_ON_ME");
    }
}
