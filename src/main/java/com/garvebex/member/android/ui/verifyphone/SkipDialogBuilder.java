package com.garvebex.member.android.ui.verifyphone;

import android.content.DialogInterface;

final class SkipDialogBuilder extends g.f.b.l implements g.f.a.b_2 {
    final VerifyPhoneNumberActivity activity;

    @Override
    public Object a(Object o) {
        configureButtons((j.a.a.a_2) o);
        return g.r.a;
    }

    /**
     * The "yes" button is wired to DismissHandler and the "no" button to SkipCancelListener. Both
     * receive this builder so they can reach the activity.
     */
    public final void configureButtons(j.a.a.a_2<? extends DialogInterface> alertBuilder) {
        g.f.b.k.b(alertBuilder, "$receiver");
        alertBuilder.a(android.R.string.yes, new DismissHandler(this));
        alertBuilder.b(android.R.string.no, new SkipCancelListener(this));
    }

    SkipDialogBuilder(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
        super(1);
        this.activity = verifyPhoneNumberActivity;
    }
}
