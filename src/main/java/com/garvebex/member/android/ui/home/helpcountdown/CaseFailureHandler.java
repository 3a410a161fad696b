/*
 * Failure callback for the cancel-case call built by ConfigureCaseCallbacks: whatever the
 * throwable, it only closes the dialog. It allows state loss, so it still works after the fragment
 * has saved its state.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CaseFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final ConfigureCaseCallbacks owner;

    CaseFailureHandler(ConfigureCaseCallbacks configureCaseCallbacks) {
        super(1);
        this.owner = configureCaseCallbacks;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        handleError(th);
        return Unit.INSTANCE;
    }

    public final void handleError(Throwable it) {
        this.owner.owner.dismissAllowingStateLoss();
    }
}
