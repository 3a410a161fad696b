/*
 * Runnable that opens the home screen through HomeActivity's launcher, starting from the splash
 * activity it was built with.
 */
package com.garvebex.member.android.ui.splash;

import com.garvebex.member.android.ui.home.HomeActivity;

final class HomeNavigationRunnable implements Runnable {
    final SplashActivity activity;

    @Override
    public final void run() {
        HomeActivity.Launcher.start(this.activity);
    }

    HomeNavigationRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
