package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Writes the COM_SAFE parameter under the single key "value".
 */
final class ComSafeParams extends l implements g.f.a.b_2 {
    final String value;

    @Override
    public Object a(Object obj) {
        putSafeArgs((Bundle) obj);
        return r.a;
    }

    public final void putSafeArgs(Bundle receiver) {
        k.b(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "value", this.value);
    }

    ComSafeParams(String str) {
        super(1);
        this.value = str;
    }
}
