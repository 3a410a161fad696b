/*
 * Reacts to startedCheckOnMe: a null value stops the countdown, and a value with a positive total
 * and a non-negative remaining time starts one. Unlike CountDownObserver it doesn't stop first, so
 * a timer that is already running keeps its old values.
 */
package com.garvebex.member.android.ui.checkonme;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.net.model.CheckOnMe;

final class RemainingTimeObserver implements Observer<CheckOnMe> {
    final CheckOnMeActivity activity;

    @Override
    public final void onChanged(CheckOnMe t) {
        Long remainingTimeMs = t != null ? t.getRemainingTimeMs() : null;
        if (remainingTimeMs == null) {
            CheckOnMeActivity.stopCountDown(this.activity);
        }

        if (t != null && t.getCountDownTimeMs() > 0L && t.getRemainingTimeMs() >= 0L) {
            CheckOnMeActivity.startCountDown(this.activity, t.getCountDownTimeMs(), t.getRemainingTimeMs());
        }

    }

    RemainingTimeObserver(CheckOnMeActivity activity) {
        this.activity = activity;
    }
}
