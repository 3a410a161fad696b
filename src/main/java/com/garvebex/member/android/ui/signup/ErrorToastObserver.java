/*
 * Listens to the view model's message field. On a non-null value it runs ErrorToastRunnable on the
 * UI thread, which shows an alert with no buttons added here.
 */
package com.garvebex.member.android.ui.signup;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorToastObserver extends Lambda implements Function1 {
    final SignUpActivity activity;

    ErrorToastObserver(SignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        onErrorMessageChanged((ObservableField) o);
        return Unit.INSTANCE;
    }

    public final void onErrorMessageChanged(ObservableField<String> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A change to null shows nothing.
        if (it.get() != null) {
            // runOnUiThread runs the code at once when already on the UI thread and posts it from
            // other threads.
            this.activity.runOnUiThread(new ErrorToastRunnable(this, it));
        }

    }
}
