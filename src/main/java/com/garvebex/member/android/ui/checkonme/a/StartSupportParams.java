/*
 * Stateless singleton function that adds screen CHECK_ON_ME to an analytics Bundle for
 * START_SUPPORT. Its output matches CallSupportParams, so only the event name tells the two
 * support events apart.
 */
package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartSupportParams extends Lambda implements Function1 {
    public static final StartSupportParams INSTANCE = new StartSupportParams();

    StartSupportParams() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        putScreenArgs((Bundle) obj);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null Bundle before writing anything.
     */
    public final void putScreenArgs(Bundle receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "screen", "CHECK_ON_ME");
    }
}
