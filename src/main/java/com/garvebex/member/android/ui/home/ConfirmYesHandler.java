package com.garvebex.member.android.ui.home;

import android.content.DialogInterface;

/**
 * Yes action of the confirm dialog: it marks the activity's location fragment as confirmed.
 */
final class ConfirmYesHandler extends g.f.b.l implements g.f.a.b_2 {
    final ConfirmDialogBuilder dialogBuilder;

    ConfirmYesHandler(ConfirmDialogBuilder confirmDialogBuilder) {
        super(1);
        this.dialogBuilder = confirmDialogBuilder;
    }

    public final void onYesClicked(DialogInterface dialogInterface) {
        g.f.b.k.b(dialogInterface, "it");
        HomeActivity.getLocationFragment(this.dialogBuilder.activity).setConfirmed(true);
    }

    @Override
    public Object a(Object obj) {
        onYesClicked((DialogInterface) obj);
        return g.r.a;
    }
}
