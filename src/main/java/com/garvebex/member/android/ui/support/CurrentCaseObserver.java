/*
 * Reacts to the repository's current-case stream: a non-null case opens its chat right away, while
 * a null value starts the activity's location retry sequence instead.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.SupportCase;

final class CurrentCaseObserver<T> implements Observer<SupportCase> {
    final SupportCaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(SupportCase supportCase) {
        if (supportCase != null) {
            SupportCaseActivity.launchChat(this.activity, supportCase.getId());
        } else {
            // IncrementRunnable continues this sequence by calling scheduleLocationRetry again
            // with the next index.
            SupportCaseActivity.scheduleLocationRetry$default(this.activity, 0, 1, null);
        }
    }

    CurrentCaseObserver(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
