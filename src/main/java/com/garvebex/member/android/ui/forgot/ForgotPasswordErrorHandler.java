package com.garvebex.member.android.ui.forgot;

import com.garvebex.member.android.R;

import org.jetbrains.anko.AndroidDialogsKt;

/**
 * Runs on the UI thread when no code could be requested, and shows the service's message.
 */
final class ForgotPasswordErrorHandler implements Runnable {
    final ForgotPasswordCallback owner;
    final Exception error;

    @Override
    public final void run() {
        ForgotPasswordActivity activity = this.owner.activity;
        String message = this.error.getLocalizedMessage();
        AndroidDialogsKt.alert(activity, message != null ? message : activity.getString(R.string.error_unexpected),
                activity.getString(R.string.error), null).show();
    }

    ForgotPasswordErrorHandler(ForgotPasswordCallback owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }
}
