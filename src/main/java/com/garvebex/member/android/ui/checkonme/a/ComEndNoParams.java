/*
 * Captured function that writes com_id and time_elapsed into an analytics Bundle for the
 * COM_END_NO event; for example, values 5 and 120 yield com_id 5 and time_elapsed 120.
 */
package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComEndNoParams extends Lambda implements Function1 {
    final long comId;
    final long timeElapsed;

    @Override
    public Object invoke(Object obj) {
        putEndNoArgs((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void putEndNoArgs(Bundle receiver) {
        // A null Bundle throws before either key is written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "com_id", this.comId);
        BundleExtensions.addKeyValue(receiver, "time_elapsed", this.timeElapsed);
    }

    ComEndNoParams(long j, long j2) {
        super(1);
        this.comId = j;
        this.timeElapsed = j2;
    }
}
