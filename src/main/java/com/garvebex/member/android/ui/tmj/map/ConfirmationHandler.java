/*
 * One-argument Kotlin callback that takes a Confirmation and records its id as the support case on
 * the SupportCaseRepository held by the view model of the given SetTransactionEventContinuation.
 */
package com.garvebex.member.android.ui.tmj.map;

import com.garvebex.member.android.net.model.Confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* package */
final class ConfirmationHandler extends Lambda implements Function1 {

    final SetTransactionEventContinuation eventHandler;

    ConfirmationHandler(SetTransactionEventContinuation eventHandler) {
        super(1);
        this.eventHandler = eventHandler;
    }

    public final void onConfirmed(Confirmation confirmation) {
        TmjViewModel
                .getConfirmationInteractor(this.eventHandler.viewModel)
                .setSupportCase(
                        confirmation.getId()
                );
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a Confirmation; Unit is
        // returned because Kotlin expects a value from Function1.
        onConfirmed((Confirmation) obj);
        return Unit.INSTANCE;
    }
}
