/*
 * Passes each new LocalStaticInfo value, null included, to the activity, which keeps it so the
 * call action can read the phone number.
 */
package com.garvebex.member.android.ui.tmj;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

final class LocalStaticInfoObserver<T> implements Observer<LocalStaticInfo> {
    final TMJActivity activity;

    @Override
    public final void onChanged(LocalStaticInfo localStaticInfo) {
        activity.setLocalStaticInfo(localStaticInfo);
    }

    LocalStaticInfoObserver(TMJActivity activity) {
        this.activity = activity;
    }

}
