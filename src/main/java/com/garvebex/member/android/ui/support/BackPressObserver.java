/*
 * Turns each Boolean emission into a back press on the activity; the value itself is ignored, so
 * true and false both trigger onBackPressed.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.Observer;

final class BackPressObserver<T> implements Observer<Boolean> {
    final SupportCaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        this.activity.onBackPressed();
    }

    BackPressObserver(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
