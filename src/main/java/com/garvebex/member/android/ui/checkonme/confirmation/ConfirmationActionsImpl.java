/*
 * Binds the confirmation layout's two buttons to coroutine launches. confirmSafe runs
 * ConfirmationYesLambda and confirmUnsafe runs ConfirmationNoLambda, and each is given this
 * object.
 */
package com.garvebex.member.android.ui.checkonme.confirmation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends the member's answer from the confirmation dialog's buttons; each tap starts its own request
 * on the main thread.
 */
public final class ConfirmationActionsImpl implements ConfirmationActions {
    /**
     * Set once, to the dialog whose onCreateView creates this presenter.
     */
    final CheckOnMeConfirmationDialog dialog;

    public ConfirmationActionsImpl(CheckOnMeConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void confirmSafe() {
        // The scope is not stored, so each tap's job runs on its own, apart from the other taps
        // and from the dialog's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ConfirmationYesLambda(this).invoke(c));
    }

    @Override
    public void confirmUnsafe() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ConfirmationNoLambda(this).invoke(c));
    }
}
