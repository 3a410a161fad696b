/*
 * Shows an alert whose message is the observed field's current value and whose title is the error
 * string. The null builder block adds no buttons, so unlike ErrorDialogRunnable nothing here
 * finishes the activity.
 */
package com.garvebex.member.android.ui.signup;

import androidx.databinding.ObservableField;

import com.garvebex.member.android.R;

import org.jetbrains.anko.AndroidDialogsKt;

final class ErrorToastRunnable implements Runnable {
    final ErrorToastObserver observer;
    final ObservableField observable;

    @Override
    public final void run() {
        AndroidDialogsKt.alert(this.observer.activity, String.valueOf(this.observable.get()), this.observer.activity.getString(R.string.error), null).show();
    }

    ErrorToastRunnable(ErrorToastObserver observer, ObservableField observable) {
        this.observer = observer;
        this.observable = observable;
    }
}
