/*
 * Click handler for the error dialog's OK button: any click finishes the sign-up activity, reached
 * through builder, runnable and observer.
 */
package com.garvebex.member.android.ui.signup;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishOnOkListener extends Lambda implements Function1 {
    final ErrorDialogBuilder builder;

    FinishOnOkListener(ErrorDialogBuilder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public Object invoke(Object o) {
        onOkClicked((DialogInterface) o);
        return Unit.INSTANCE;
    }

    public final void onOkClicked(DialogInterface it) {
        // The clicked dialog is only null-checked; finishing the activity is the whole effect.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.builder.runnable.observer.activity.finish();
    }
}
