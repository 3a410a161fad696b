package com.garvebex.member.android.ui.forgot;

import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.garvebex.member.android.R;

import org.jetbrains.anko.AndroidDialogsKt;

/**
 * Runs on the UI thread once the code was requested: a sent code opens the reset screen for that
 * email, any other state shows the unexpected-error dialog.
 */
final class ForgotPasswordResultHandler implements Runnable {
    final ForgotPasswordCallback owner;
    final ForgotPasswordResult result;

    @Override
    public final void run() {
        ForgotPasswordActivity activity = this.owner.activity;
        if (this.result.getState() == ForgotPasswordState.CONFIRMATION_CODE) {
            ResetPasswordActivity.launcher.start(activity, this.owner.email);
        } else {
            AndroidDialogsKt.alert(activity, activity.getString(R.string.error_forgot_password_unexpected),
                    activity.getString(R.string.error), null).show();
        }
    }

    ForgotPasswordResultHandler(ForgotPasswordCallback owner, ForgotPasswordResult result) {
        this.owner = owner;
        this.result = result;
    }
}
