/*
 * Builder block for the error dialog shown by ErrorDialogRunnable. It adds a positive button with
 * the platform OK label, and FinishOnOkListener on that button closes the sign-up activity.
 */
package com.garvebex.member.android.ui.signup;

import android.content.DialogInterface;

import org.jetbrains.anko.AlertBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorDialogBuilder extends Lambda implements Function1 {
    /**
     * Kept so the click listener can reach the activity through runnable.observer.
     */
    final ErrorDialogRunnable runnable;

    ErrorDialogBuilder(ErrorDialogRunnable runnable) {
        super(1);
        this.runnable = runnable;
    }

    @Override
    public Object invoke(Object o) {
        configureOkButton((AlertBuilder) o);
        return Unit.INSTANCE;
    }

    public final void configureOkButton(AlertBuilder<? extends DialogInterface> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.positiveButton(android.R.string.ok, new FinishOnOkListener(this));
    }
}
