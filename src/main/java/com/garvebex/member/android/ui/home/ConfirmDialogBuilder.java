package com.garvebex.member.android.ui.home;

import android.content.DialogInterface;

/**
 * Builds the confirm alert: yes confirms the location fragment, and cancel uses the shared
 * DismissDialogHandler.
 */
final class ConfirmDialogBuilder extends g.f.b.l implements g.f.a.b_2 {
    final HomeActivity activity;

    ConfirmDialogBuilder(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    public final void configureAlert(j.a.a.a_2<? extends DialogInterface> aVar) {
        g.f.b.k.b(aVar, "$receiver");
        aVar.a(android.R.string.yes, new ConfirmYesHandler(this));
        aVar.b(android.R.string.cancel, DismissDialogHandler.INSTANCE);
    }

    @Override
    public Object a(Object obj) {
        configureAlert((j.a.a.a_2) obj);
        return g.r.a;
    }
}
