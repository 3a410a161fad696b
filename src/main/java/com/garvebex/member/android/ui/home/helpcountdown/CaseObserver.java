/*
 * Observer attached in onCreate to the view model's open-case LiveData. Every emission, including
 * null, replaces the selected case that the cancel path and the 422 handling later read.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.SupportCase;

final class CaseObserver<T> implements Observer<SupportCase> {
    final HelpCountdownDialogFragment fragment;

    CaseObserver(HelpCountdownDialogFragment helpCountdownDialogFragment) {
        this.fragment = helpCountdownDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(SupportCase supportCase) {
        this.fragment.getViewModel().setSelectedCase(supportCase);
    }
}
