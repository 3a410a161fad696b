package com.garvebex.member.android.safetynotice.dialog;

import androidx.lifecycle.B;

import g.f.b.k;

/**
 * Acts only on true. false, including the reset in observeViewModel, triggers nothing, and a null
 * value would fail at booleanValue.
 */
final class ShowDialogObserver<T> implements B<Boolean> {
    final SafetyNoticeDialog dialog;

    @Override
    public final void a(Boolean bool) {
        k.a(bool, "it");
        if (bool.booleanValue()) {
            this.dialog.b();
        }
    }

    ShowDialogObserver(SafetyNoticeDialog safetyNoticeDialog) {
        this.dialog = safetyNoticeDialog;
    }
}
