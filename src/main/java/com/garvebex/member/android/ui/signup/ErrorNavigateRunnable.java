/*
 * Opens the home screen from the sign-up activity after a failed activation call, reaching the
 * activity through handler, callbacks and owner.
 */
package com.garvebex.member.android.ui.signup;

import com.garvebex.member.android.ui.home.HomeActivity;

final class ErrorNavigateRunnable implements Runnable {
    final SignUpErrorHandler handler;

    @Override
    public final void run() {
        HomeActivity.Launcher.start(this.handler.callbacks.owner.activity);
    }

    ErrorNavigateRunnable(SignUpErrorHandler handler) {
        this.handler = handler;
    }
}
