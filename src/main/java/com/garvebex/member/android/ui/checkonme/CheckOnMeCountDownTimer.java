package com.garvebex.member.android.ui.checkonme;

import android.os.CountDownTimer;

/**
 * Drives the on-screen countdown: each tick repaints with the remaining time, and the finish
 * resets the views.
 */
public final class CheckOnMeCountDownTimer extends CountDownTimer {
    final CheckOnMeActivity activity;
    final long startRemainingMillis;
    final long totalMillis;

    public void onTick(long millisUntilFinished) {
        // Passes totalMillis and the time remaining on every tick. startRemainingMillis is not
        // read here.
        CheckOnMeActivity.updateCountDown(activity, this.totalMillis, millisUntilFinished);
    }

    public void onFinish() {
        // Both arguments fall back to their defaults (mask 3).
        CheckOnMeActivity.updateCountDownViews$default(activity, 0L, 0L, 3, null);
    }

    /**
     * millisInFuture is the run time and countDownInterval the tick interval. For example, 60000
     * and 1000 give about one tick per second for a minute.
     */
    CheckOnMeCountDownTimer(CheckOnMeActivity checkOnMeActivity, long totalMs, long remainingMs, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = checkOnMeActivity;
        this.totalMillis = totalMs;
        this.startRemainingMillis = remainingMs;
    }
}
