/*
 * A CountDownTimer for CheckOnMeService that does nothing on each tick; when the time runs out it
 * calls stopTimerAndForeground() and then refreshCheckOnMe() on the owning service.
 */
package com.garvebex.member.android.core.services;

import android.os.CountDownTimer;

public final class CheckOnMeCountDownTimer extends CountDownTimer {
    final CheckOnMeService this$0;
    final long $startTime;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    CheckOnMeCountDownTimer(CheckOnMeService checkOnMeService, long startTime, long millisInFuture, long countDownInterval) {
        // millisInFuture is the length of the countdown and countDownInterval the spacing between
        // ticks.
        super(millisInFuture, countDownInterval);
        this.this$0 = checkOnMeService;
        this.$startTime = startTime;
    }

    @Override
    public void onFinish() {
        CheckOnMeService.stopTimerAndForeground(this.this$0);
        CheckOnMeService.refreshCheckOnMe(this.this$0);
    }
}
