/*
 * Opens the home screen from the sign-up activity after the activation call returns a response,
 * reaching the activity through handler, callbacks and owner.
 */
package com.garvebex.member.android.ui.signup;

import com.garvebex.member.android.ui.home.HomeActivity;

final class SuccessNavigateRunnable implements Runnable {
    final SignUpSuccessHandler handler;

    @Override
    public final void run() {
        HomeActivity.Launcher.start(this.handler.callbacks.owner.activity);
    }

    SuccessNavigateRunnable(SignUpSuccessHandler handler) {
        this.handler = handler;
    }
}
