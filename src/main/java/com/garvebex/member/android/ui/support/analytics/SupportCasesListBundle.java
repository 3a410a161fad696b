/*
 * Stateless function object that fills the START_SUPPORT analytics Bundle with screen set to
 * SUPPORT_CASES_LIST. It captures nothing, so one shared INSTANCE serves every event; invoke casts
 * its argument to Bundle, delegates to populateStartSupport and returns Unit.
 */
package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SupportCasesListBundle extends Lambda implements Function1 {
    public static final SupportCasesListBundle INSTANCE = new SupportCasesListBundle();

    @Override // g.f.a.b_2
    public Object invoke(Object obj) {
        populateStartSupport((Bundle) obj);
        return Unit.INSTANCE;
    }

    SupportCasesListBundle() {
        super(1);
    }

    public final void populateStartSupport(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "screen", "SUPPORT_CASES_LIST");
    }
}
