/*
 * Runnable that starts the main screen from the splash activity and passes the image view and
 * button of its layout binding along to MainActivity's launcher.
 */
package com.garvebex.member.android.ui.splash;

import android.view.View;
import android.widget.ImageView;

import com.garvebex.member.android.ui.main.MainActivity;

final class MainTransitionRunnable implements Runnable {
    final SplashActivity activity;

    @Override
    public final void run() {
        MainActivity.Launcher launcher = MainActivity.launcher;
        SplashActivity splashActivity = this.activity;
        // The views are read from the binding when the runnable runs, so the splash layout must
        // still be bound at that moment.
        ImageView imageView = this.activity.getBinding().imageView;
        View button = this.activity.getBinding().button;
        launcher.start(splashActivity, imageView, button);
    }

    MainTransitionRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
