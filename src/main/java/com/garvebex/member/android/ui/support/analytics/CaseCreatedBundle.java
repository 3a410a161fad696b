/*
 * Function object that fills an analytics Bundle for a created support case by adding the captured
 * case id under support_case_id. invoke casts its argument to Bundle, delegates to
 * populateCaseCreated and returns Unit; a new instance is needed for each event because the id is
 * captured at construction.
 */
package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CaseCreatedBundle extends Lambda implements Function1 {
    final long caseId;

    @Override // g.f.a.b_2
    public Object invoke(Object obj) {
        populateCaseCreated((Bundle) obj);
        return Unit.INSTANCE;
    }

    CaseCreatedBundle(long caseId) {
        super(1);
        this.caseId = caseId;
    }

    public final void populateCaseCreated(Bundle bundle) {
        // A null bundle is rejected before any key is added.
        Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.caseId);
    }
}
