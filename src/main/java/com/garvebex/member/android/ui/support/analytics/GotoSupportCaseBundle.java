package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

final class GotoSupportCaseBundle extends l implements b_2 {
    final long caseId;

    @Override // g.f.a.b_2
    public Object a(Object obj) {
        populateGotoCase((Bundle) obj);
        return r.a;
    }

    GotoSupportCaseBundle(long caseId) {
        super(1);
        this.caseId = caseId;
    }

    /**
     * Tags the event with the case list screen, the same screen value startSupport uses, plus the
     * case id.
     */
    public final void populateGotoCase(Bundle bundle) {
        k.b(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "screen", "SUPPORT_CASES_LIST");
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.caseId);
    }
}
