package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Writes the COM_END_YES parameters. The keys match ComEndNoParams; only the event name tells them
 * apart.
 */
final class ComEndYesParams extends l implements g.f.a.b_2 {
    final long comId;
    final long timeElapsed;

    @Override
    public Object a(Object obj) {
        putEndYesArgs((Bundle) obj);
        return r.a;
    }

    public final void putEndYesArgs(Bundle receiver) {
        k.b(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "com_id", this.comId);
        BundleExtensions.addKeyValue(receiver, "time_elapsed", this.timeElapsed);
    }

    ComEndYesParams(long j, long j2) {
        super(1);
        this.comId = j;
        this.timeElapsed = j2;
    }
}
