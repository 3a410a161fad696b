/*
 * Writes the same two keys as the COM_END_NO parameters, for COM_END_YES. Construction only stores
 * comId and timeElapsed, and each invoke writes them into the given Bundle.
 */
package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComEndYesParams extends Lambda implements Function1 {
    final long comId;
    final long timeElapsed;

    @Override
    public Object invoke(Object obj) {
        putEndYesArgs((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void putEndYesArgs(Bundle receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "com_id", this.comId);
        BundleExtensions.addKeyValue(receiver, "time_elapsed", this.timeElapsed);
    }

    /**
     * Argument order is comId then timeElapsed; reversing them would silently swap the two values
     * under their keys.
     */
    ComEndYesParams(long j, long j2) {
        super(1);
        this.comId = j;
        this.timeElapsed = j2;
    }
}
