package com.garvebex.member.android.ui.verifyphone;

import android.content.DialogInterface;

final class SkipCancelListener extends g.f.b.l implements g.f.a.b_2 {
    final SkipDialogBuilder builder;

    @Override
    public Object a(Object o) {
        onCancelClicked((DialogInterface) o);
        return g.r.a;
    }

    /**
     * Handles the skip dialog's "no" button. It closes the dialog and records the cancelled skip,
     * and the user stays on the verify screen.
     */
    public final void onCancelClicked(DialogInterface dialogInterface) {
        g.f.b.k.b(dialogInterface, "it");
        dialogInterface.dismiss();
        this.builder.activity.getVerifyPhoneAnalytics().trackSkipCancelled();
    }

    SkipCancelListener(SkipDialogBuilder skipDialogBuilder) {
        super(1);
        this.builder = skipDialogBuilder;
    }
}
