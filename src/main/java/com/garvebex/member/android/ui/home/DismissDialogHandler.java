package com.garvebex.member.android.ui.home;

import android.content.DialogInterface;

/**
 * Shared cancel action with no state of its own; it only dismisses, so one INSTANCE serves every
 * dialog.
 */
final class DismissDialogHandler extends g.f.b.l implements g.f.a.b_2 {
    public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

    DismissDialogHandler() {
        super(1);
    }

    public final void dismissDialog(DialogInterface dialogInterface) {
        g.f.b.k.b(dialogInterface, "it");
        dialogInterface.dismiss();
    }

    @Override
    public Object a(Object obj) {
        dismissDialog((DialogInterface) obj);
        return g.r.a;
    }
}
