/*
 * A single stateless handler, shared through INSTANCE, that closes whatever dialog it receives.
 * ConfirmDialogBuilder uses it for the cancel button. invoke casts its argument to
 * DialogInterface, dismisses it and returns Unit.
 */
package com.garvebex.member.android.ui.home;

import android.content.DialogInterface;

final class DismissDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

    DismissDialogHandler() {
        super(1);
    }

    public final void dismissDialog(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dialogInterface, "it");
        dialogInterface.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        dismissDialog((DialogInterface) obj);
        return kotlin.Unit.INSTANCE;
    }
}
