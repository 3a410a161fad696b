/*
 * Handles the yes button of the dialog set up by ConfirmDialogBuilder. It reaches the activity
 * through the builder it was created with and asks that activity's location fragment to request
 * permissions, passing true. invoke casts its argument to DialogInterface and forwards it.
 */
package com.garvebex.member.android.ui.home;

import android.content.DialogInterface;

final class ConfirmYesHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ConfirmDialogBuilder dialogBuilder;

    ConfirmYesHandler(ConfirmDialogBuilder confirmDialogBuilder) {
        super(1);
        this.dialogBuilder = confirmDialogBuilder;
    }

    public final void onYesClicked(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dialogInterface, "it");
        HomeActivity.getLocationFragment(this.dialogBuilder.activity).requestPermissionsIfNeeded(true);
    }

    @Override
    public Object invoke(Object obj) {
        onYesClicked((DialogInterface) obj);
        return kotlin.Unit.INSTANCE;
    }
}
