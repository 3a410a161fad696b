/*
 * Mirrors canEnd onto the screen: true shows the loading indicator and disables the start button,
 * false hides the indicator and enables the button again. A null value throws at the not-null
 * check before either branch runs.
 */
package com.garvebex.member.android.ui.checkonme;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

final class StartButtonObserver<T> implements Observer<Boolean> {
    final CheckOnMeActivity activity;

    @Override
    public final void onChanged(Boolean it) {
        // getBinding throws UninitializedPropertyAccessException if a value arrives before
        // onCreate has set the binding.
        Button startButton = this.activity.getBinding().layoutMain.actionStartCountdown;
        Intrinsics.checkExpressionValueIsNotNull(startButton, "binding.layoutMain.actionStartCountdown");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        boolean enabled;
        if (it) {
            ActivityExtensionsKt.showLoading(this.activity);
            enabled = false;
        } else {
            ActivityExtensionsKt.hideLoading(this.activity);
            enabled = true;
        }

        startButton.setEnabled(enabled);
    }

    StartButtonObserver(CheckOnMeActivity activity) {
        this.activity = activity;
    }
}
