package com.garvebex.member.android.ui.home.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Adds the support case id and screen=SUPPORT_CASES_LIST to an event bundle. It holds the id, so
 * each event needs its own instance.
 */
final class SupportCaseListBundle extends l implements g.f.a.b_2 {
    final Long supportCaseId;

    SupportCaseListBundle(Long l) {
        super(1);
        this.supportCaseId = l;
    }

    public final void addArgs(Bundle bundle) {
        k.b(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.supportCaseId);
        BundleExtensions.addKeyValue(bundle, "screen", "SUPPORT_CASES_LIST");
    }

    @Override
    public Object a(Object obj) {
        addArgs((Bundle) obj);
        return r.a;
    }
}
