/*
 * Reacts to each check-on-me update from a LiveData. A missing value, or one with zero or less
 * time remaining, ends the session in HomeActivity. Otherwise the countdown restarts from the
 * remaining milliseconds.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.net.model.CheckOnMe;

final class CheckOnMeObserver implements androidx.lifecycle.Observer<CheckOnMe> {
    final HomeActivity activity;

    CheckOnMeObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(CheckOnMe checkOnMe) {
        if (checkOnMe == null || checkOnMe.getRemainingTimeMs() <= 0L) {
            HomeActivity.onSessionExpired(this.activity, 0L, 1, null);
        } else {
            HomeActivity.startCountdown(this.activity, checkOnMe.getRemainingTimeMs());
        }
    }
}
