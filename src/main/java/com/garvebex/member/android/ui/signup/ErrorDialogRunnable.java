/*
 * Shows the error dialog on the UI thread. The message is the observed field's value, the title is
 * the error string, ErrorDialogBuilder adds the OK button, and after show() the button text gets
 * the alert colour.
 */
package com.garvebex.member.android.ui.signup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.garvebex.member.android.R;

import org.jetbrains.anko.AndroidDialogsKt;

final class ErrorDialogRunnable implements Runnable {
    final ErrorDialogObserver observer;
    /**
     * Read when run() executes, not when the change was reported, so the dialog shows the field's
     * value at that moment.
     */
    final ObservableField observable;

    @Override
    public final void run() {
        // The button exists only after show(), so its colour is set afterwards.
        Button button = ((AlertDialog) AndroidDialogsKt.alert(this.observer.activity, String.valueOf(this.observable.get()),
                this.observer.activity.getString(R.string.error), new ErrorDialogBuilder(this)).show()).getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setTextColor(ContextCompat.getColor(this.observer.activity, R.color.btn_alert_text_color));
        }

    }

    ErrorDialogRunnable(ErrorDialogObserver observer, ObservableField observable) {
        this.observer = observer;
        this.observable = observable;
    }
}
