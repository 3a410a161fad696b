/*
 * Observer that copies the static info of each stored record into the splash activity's state.
 */
package com.garvebex.member.android.ui.splash;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

final class LocalStaticInfoObserver<T> implements Observer<LocalStaticInfo> {
    final SplashActivity activity;

    @Override
    public final void onChanged(LocalStaticInfo localStaticInfo) {
        // Null emissions are skipped, so the activity keeps the static info it already held.
        if (localStaticInfo != null) {
            SplashActivity.setStaticInfo(this.activity, localStaticInfo.getStaticInfo());
        }
    }

    LocalStaticInfoObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
