/*
 * Reacts to canEndState: it always stops the current timer, then starts a new one only when the
 * countdown total is positive and the remaining time is zero or more. For example, 1800000 and
 * 600000 restart it, while a remaining time of -1 leaves the idle layout.
 */
package com.garvebex.member.android.ui.checkonme;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.net.model.CheckOnMe;

final class CountDownObserver<T> implements Observer<CheckOnMe> {
    final CheckOnMeActivity activity;

    @Override
    public final void onChanged(CheckOnMe it) {
        CheckOnMeActivity.stopCountDown(this.activity);
        if (it.getCountDownTimeMs() > 0L && it.getRemainingTimeMs() >= 0L) {
            CheckOnMeActivity.startCountDown(this.activity, it.getCountDownTimeMs(), it.getRemainingTimeMs());
        }

    }

    CountDownObserver(CheckOnMeActivity activity) {
        this.activity = activity;
    }
}
