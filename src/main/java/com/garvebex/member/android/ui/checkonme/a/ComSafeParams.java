/*
 * Writes the single string captured at construction under key value into an analytics Bundle for
 * the COM_SAFE event.
 */
package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComSafeParams extends Lambda implements Function1 {
    final String value;

    @Override
    public Object invoke(Object obj) {
        putSafeArgs((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void putSafeArgs(Bundle receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "value", this.value);
    }

    /**
     * No null check here; ComAnalyticsImpl.logSafe rejects null before it builds this object.
     */
    ComSafeParams(String str) {
        super(1);
        this.value = str;
    }
}
