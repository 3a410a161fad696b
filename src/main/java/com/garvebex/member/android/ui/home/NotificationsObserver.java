package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.database.entity.NotificationCache;

import java.util.List;

final class NotificationsObserver<T> implements androidx.lifecycle.B<List<NotificationCache>> {
    final HomeActivity activity;

    NotificationsObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void a(List<NotificationCache> list) {
        androidx.lifecycle.A<Boolean> bannerVisible = this.activity.getViewModel().getBannerVisible();
        g.f.b.k.a(list, "it");
        // The banner shows whenever at least one cached notification exists; an empty list hides
        // it.
        bannerVisible.b(Boolean.valueOf(list.isEmpty() ^ true));
    }
}
