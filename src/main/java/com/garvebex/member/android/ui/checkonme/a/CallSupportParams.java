package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * One shared, stateless instance. It tags the CALL_SONDER event with screen "CHECK_ON_ME".
 */
final class CallSupportParams extends l implements g.f.a.b_2 {
    public static final CallSupportParams INSTANCE = new CallSupportParams();

    CallSupportParams() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        putScreenArgs((Bundle) obj);
        return r.a;
    }

    public final void putScreenArgs(Bundle receiver) {
        k.b(receiver, "$receiver");
        // StartSupportParams writes the same key and value.
        BundleExtensions.addKeyValue(receiver, "screen", "CHECK_ON_ME");
    }
}
