package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Writes the COM_END_NO parameters into the Bundle it is applied to.
 */
final class ComEndNoParams extends l implements g.f.a.b_2 {
    final long comId;
    final long timeElapsed;

    @Override
    public Object a(Object obj) {
        putEndNoArgs((Bundle) obj);
        return r.a;
    }

    public final void putEndNoArgs(Bundle receiver) {
        k.b(receiver, "$receiver");
        // The key names are part of the event's format. ComEndYesParams uses the same keys.
        BundleExtensions.addKeyValue(receiver, "com_id", this.comId);
        BundleExtensions.addKeyValue(receiver, "time_elapsed", this.timeElapsed);
    }

    ComEndNoParams(long j, long j2) {
        super(1);
        this.comId = j;
        this.timeElapsed = j2;
    }
}
