package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

final class CaseCreatedBundle extends l implements b_2 {
    final long caseId;

    @Override // g.f.a.b_2
    public Object a(Object obj) {
        populateCaseCreated((Bundle) obj);
        return r.a;
    }

    CaseCreatedBundle(long caseId) {
        super(1);
        this.caseId = caseId;
    }

    /**
     * Only the case id is recorded. Unlike gotoCase, no screen key is added.
     */
    public final void populateCaseCreated(Bundle bundle) {
        k.b(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.caseId);
    }
}
