/*
 * Keeps the fragment's case in step with the observed SupportCase and re-applies the chat form
 * visibility, so a case that becomes CLOSED hides the form.
 */
package com.garvebex.member.android.ui.chat;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.SupportCase;

final class SupportCaseObserver<T> implements Observer<SupportCase> {
    final ChatListFragment fragment;

    SupportCaseObserver(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }

    @Override
    public final void onChanged(SupportCase supportCase) {
        this.fragment.setSupportCase(supportCase);
        this.fragment.updateFormVisibility();
    }
}
