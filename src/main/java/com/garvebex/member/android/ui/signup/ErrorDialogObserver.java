/*
 * Listens to the view model's error-message field. On a non-null value it runs ErrorDialogRunnable
 * on the UI thread to show an error dialog whose OK button finishes the activity.
 */
package com.garvebex.member.android.ui.signup;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorDialogObserver extends Lambda implements Function1 {
    final SignUpActivity activity;

    ErrorDialogObserver(SignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        onErrorDialogChanged((ObservableField) o);
        return Unit.INSTANCE;
    }

    public final void onErrorDialogChanged(ObservableField<String> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A change to null shows nothing.
        if (it.get() != null) {
            this.activity.runOnUiThread(new ErrorDialogRunnable(this, it));
        }

    }
}
