/*
 * Finishes the activity when loadingState emits true and does nothing on false; a null value
 * throws at the not-null check before the branch.
 */
package com.garvebex.member.android.ui.checkonme;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class FinishObserver<T> implements Observer<Boolean> {
    final CheckOnMeActivity activity;

    @Override
    public final void onChanged(Boolean it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it) {
            this.activity.finish();
        }

    }

    FinishObserver(CheckOnMeActivity activity) {
        this.activity = activity;
    }
}
