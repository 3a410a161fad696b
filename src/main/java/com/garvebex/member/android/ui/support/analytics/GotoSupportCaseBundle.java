/*
 * Function object that fills an analytics Bundle for opening a case from the list, adding screen
 * set to SUPPORT_CASES_LIST and the captured case id under support_case_id. invoke casts its
 * argument to Bundle, delegates to populateGotoCase and returns Unit.
 */
package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GotoSupportCaseBundle extends Lambda implements Function1 {
    final long caseId;

    @Override // g.f.a.b_2
    public Object invoke(Object obj) {
        populateGotoCase((Bundle) obj);
        return Unit.INSTANCE;
    }

    GotoSupportCaseBundle(long caseId) {
        super(1);
        this.caseId = caseId;
    }

    public final void populateGotoCase(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
        // This screen value matches the one SupportCasesListBundle writes, so both events name the
        // same list screen.
        BundleExtensions.addKeyValue(bundle, "screen", "SUPPORT_CASES_LIST");
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.caseId);
    }
}
