/*
 * Opens the chat screen for each emitted support case by passing its id to launchChat; the emitted
 * case must be non-null, since getId is called on it directly.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.SupportCase;

final class CaseIdObserver<T> implements Observer<SupportCase> {
    final SupportCaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(SupportCase supportCase) {
        SupportCaseActivity.launchChat(this.activity, supportCase.getId());
    }

    CaseIdObserver(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
