package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

final class SupportCasesListBundle extends l implements b_2 {
    /**
     * The function is stateless, so one shared instance serves every startSupport event.
     */
    public static final SupportCasesListBundle INSTANCE = new SupportCasesListBundle();

    @Override // g.f.a.b_2
    public Object a(Object obj) {
        populateStartSupport((Bundle) obj);
        return r.a;
    }

    SupportCasesListBundle() {
        super(1);
    }

    /**
     * Only the screen key is added to this bundle.
     */
    public final void populateStartSupport(Bundle bundle) {
        k.b(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "screen", "SUPPORT_CASES_LIST");
    }
}
