/*
 * Watches the cached notifications list and mirrors into the view model's caseCreated holder
 * whether that list has any entries.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.A;
import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.NotificationCache;

import g.f.b.k;

import java.util.List;

final class NotificationObserver<T> implements Observer {
    final SupportCaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        updateHasNotifications((List) obj);
    }

    public final void updateHasNotifications(List<NotificationCache> list) {
        A<Boolean> caseCreated = this.activity.getViewModel().getCaseCreated();
        k.a((Object) list, "it");
        // An empty list gives false and a list with one or more entries gives true; the list must
        // not be null, since isEmpty is called on it.
        caseCreated.b(Boolean.valueOf(!list.isEmpty()));
    }

    NotificationObserver(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
