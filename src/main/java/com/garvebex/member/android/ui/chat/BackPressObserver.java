/*
 * LiveData observer that calls the activity's back navigation when it receives true; false leaves
 * the screen as it is. The activity is reached through the field of the BindViewModelContinuation
 * it holds.
 */
package com.garvebex.member.android.ui.chat;

import androidx.lifecycle.Observer;

final class BackPressObserver<T> implements Observer<Boolean> {
    final BindViewModelContinuation activity;

    BackPressObserver(BindViewModelContinuation bindViewModelContinuation) {
        this.activity = bindViewModelContinuation;
    }

    @Override
    public final void onChanged(Boolean it) {
        if (it.booleanValue()) {
            this.activity.activity.onBackPressed();
        }
    }
}
