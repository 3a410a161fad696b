/*
 * On each non-null endedCheckOnMe value, stops the countdown, which restores the idle layout, and
 * dismisses any end dialog; a null value changes nothing.
 */
package com.garvebex.member.android.ui.checkonme;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.net.model.CheckOnMe;

final class CountDownResetObserver<T> implements Observer<CheckOnMe> {
    final CheckOnMeActivity activity;

    @Override
    public final void onChanged(CheckOnMe t) {
        if (t != null) {
            CheckOnMeActivity.stopCountDown(this.activity);
            CheckOnMeActivity.dismissEndDialog(this.activity);
        }

    }

    CountDownResetObserver(CheckOnMeActivity activity) {
        this.activity = activity;
    }
}
