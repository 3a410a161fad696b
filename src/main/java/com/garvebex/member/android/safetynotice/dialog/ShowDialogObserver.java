/*
 * Watches the view model's dialog-shown flag for SafetyNoticeDialog and dismisses the dialog when
 * the value becomes true. False does nothing, and null fails the Intrinsics check.
 */
package com.garvebex.member.android.safetynotice.dialog;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class ShowDialogObserver<T> implements Observer<Boolean> {
    final SafetyNoticeDialog dialog;

    @Override
    public final void onChanged(Boolean bool) {
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        if (bool.booleanValue()) {
            this.dialog.dismiss();
        }
    }

    ShowDialogObserver(SafetyNoticeDialog safetyNoticeDialog) {
        this.dialog = safetyNoticeDialog;
    }
}
