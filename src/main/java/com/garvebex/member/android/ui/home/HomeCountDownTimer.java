/*
 * Countdown that forwards each tick's remaining milliseconds to HomeActivity.updateCountdown and
 * ends the session through HomeActivity.onSessionExpired when time runs out.
 */
package com.garvebex.member.android.ui.home;

import android.os.CountDownTimer;

public final class HomeCountDownTimer extends CountDownTimer {

    @Override
    public void onFinish() {
        // mask 1: the long argument takes its default value
        HomeActivity.onSessionExpired(this.activity, 0L, 1, null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        HomeActivity.updateCountdown(this.activity, millisUntilFinished);
    }

    HomeCountDownTimer(HomeActivity activity, long duration, long millisInFuture, long countDownInterval) {
        // With millisInFuture 60000 and countDownInterval 1000, onTick receives roughly 60000,
        // 59000 and so on, and then onFinish runs once.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.duration = duration;
    }

    final HomeActivity activity;
    final long duration;
}
