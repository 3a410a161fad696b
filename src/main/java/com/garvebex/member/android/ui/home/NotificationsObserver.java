/*
 * Keeps the view model's banner flag in step with the cached notification list. The banner is
 * shown when at least one notification exists and hidden when the list is empty.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.database.entity.NotificationCache;

import java.util.List;

final class NotificationsObserver implements androidx.lifecycle.Observer<List<NotificationCache>> {
    final HomeActivity activity;

    NotificationsObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(List<NotificationCache> list) {
        androidx.lifecycle.MutableLiveData<Boolean> bannerVisible = this.activity.getViewModel().getBannerVisible();
        // A null list throws here, and the flag is then left unchanged.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // XOR with true negates isEmpty(): three notifications give true, and an empty list gives
        // false.
        bannerVisible.setValue(Boolean.valueOf(list.isEmpty() ^ true));
    }
}
