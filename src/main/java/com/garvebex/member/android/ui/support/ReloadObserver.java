/*
 * Starts a notification fetch on every Boolean emission, ignoring the value, so each emission
 * launches a new fetchNotifications coroutine.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.Observer;

final class ReloadObserver<T> implements Observer<Boolean> {
    final SupportCaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        this.activity.getViewModel().fetchNotifications();
    }

    ReloadObserver(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
