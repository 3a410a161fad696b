/*
 * Picks the home screen's journey indicator on each MemberStatus update. A positive getActiveTmj
 * value starts HomeActivity's Tmj animation; any other value shows the track-journey icon.
 */
package com.garvebex.member.android.ui.home;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.MemberStatus;

final class MemberStatusObserver implements Observer<MemberStatus> {

    @Override
    public final void onChanged(MemberStatus status) {
        Long activeTmj;
        long activeTmjValue;
        // A null status or a null activeTmj counts as 0. For example, null gives the icon and 42
        // gives the animation; negative values also give the icon.
        if (status != null && (activeTmj = status.getActiveTmj()) != null) {
            activeTmjValue = activeTmj;
        } else {
            activeTmjValue = 0L;
        }

        if (activeTmjValue > 0L) {
            HomeActivity.triggerTmjAnimation(this.activity);
        } else {
            HomeActivity.triggerTrackJourneyIcon(this.activity);
        }

    }

    MemberStatusObserver(HomeActivity activity) {
        this.activity = activity;
    }

    final HomeActivity activity;
}
