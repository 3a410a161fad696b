/*
 * Configures an alert builder with two buttons. Yes hands control to ConfirmYesHandler, which asks
 * the activity's location fragment to request permissions. Cancel uses the shared
 * DismissDialogHandler to close the dialog. invoke is the Function1 entry point: it forwards to
 * configureAlert and always returns Unit.
 */
package com.garvebex.member.android.ui.home;

import android.content.DialogInterface;

final class ConfirmDialogBuilder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.jetbrains.anko.AlertBuilder<DialogInterface>, kotlin.Unit> {
    final HomeActivity activity;

    ConfirmDialogBuilder(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    public final void configureAlert(org.jetbrains.anko.AlertBuilder<? extends DialogInterface> aVar) {
        // A null builder throws here, before any button is added.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(aVar, "$receiver");
        aVar.positiveButton(android.R.string.yes, new ConfirmYesHandler(this));
        aVar.negativeButton(android.R.string.cancel, DismissDialogHandler.INSTANCE);
    }

    @Override
    public kotlin.Unit invoke(org.jetbrains.anko.AlertBuilder<DialogInterface> obj) {
        configureAlert((org.jetbrains.anko.AlertBuilder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
