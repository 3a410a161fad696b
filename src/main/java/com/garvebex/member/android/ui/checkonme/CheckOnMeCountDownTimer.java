package com.garvebex.member.android.ui.checkonme;

import android.os.CountDownTimer;

/**
 * Drives the on-screen countdown: each tick repaints with the remaining time, and the finish
 * resets the views.
 */
public final class CheckOnMeCountDownTimer extends CountDownTimer {
    final CheckOnMeActivity activity;
    final long totalMillis;
    final long startMillis;

    public void onTick(long millisUntilFinished) {
        // Passes startMillis and the time remaining on every tick. totalMillis is not read here.
        CheckOnMeActivity.updateCountDown(activity, this.startMillis, millisUntilFinished);
    }

    public void onFinish() {
        // Both arguments fall back to their defaults (mask 3).
        CheckOnMeActivity.updateCountDownViews$default(activity, 0L, 0L, 3, null);
    }

    /**
     * j3 is the total run time and j4 the tick interval. For example, 60000 and 1000 give about
     * one tick per second for a minute.
     */
    CheckOnMeCountDownTimer(CheckOnMeActivity checkOnMeActivity, long j, long j2, long j3, long j4) {
        super(j3, j4);
        this.activity = checkOnMeActivity;
        this.startMillis = j;
        this.totalMillis = j2;
    }
}
