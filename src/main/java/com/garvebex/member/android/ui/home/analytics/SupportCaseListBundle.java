/*
 * A bundle builder created per event with one support case id. When invoked on an event's Bundle,
 * it adds support_case_id with that id and sets screen to SUPPORT_CASES_LIST. invoke casts its
 * argument to Bundle and returns Unit after both entries are added.
 */
package com.garvebex.member.android.ui.home.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SupportCaseListBundle extends Lambda implements kotlin.jvm.functions.Function1 {
    final Long supportCaseId;

    SupportCaseListBundle(Long l) {
        super(1);
        this.supportCaseId = l;
    }

    public final void addArgs(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
        // The id goes in as the nullable Long the builder was created with.
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.supportCaseId);
        BundleExtensions.addKeyValue(bundle, "screen", "SUPPORT_CASES_LIST");
    }

    @Override
    public Object invoke(Object obj) {
        addArgs((Bundle) obj);
        return Unit.INSTANCE;
    }
}
