/*
 * Reacts to each new paged list of chat messages: it clears the case's notification, hands the
 * list to the adapter, scrolls to position 0 after a send, and asks the view model to fetch the
 * case again.
 */
package com.garvebex.member.android.ui.chat;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.fcm.FcmManager;

import kotlin.jvm.internal.Intrinsics;

final class MessagesObserver<T> implements Observer<PagedList<ChatInfo>> {
    final ChatAdapter adapter;
    final ChatListFragment fragment;

    MessagesObserver(ChatListFragment chatListFragment, ChatAdapter chatAdapter) {
        this.fragment = chatListFragment;
        this.adapter = chatAdapter;
    }

    @Override
    public final void onChanged(PagedList<ChatInfo> pagedList) {
        SupportCase supportCase = this.fragment.getSupportCase();
        if (!(supportCase == null || supportCase == null)) {
            long id = supportCase.getId();
            Context context = this.fragment.getContext();
            if (context != null) {
                // The long case id is narrowed to an int notification id, which keeps its low 32
                // bits; for example 42 stays 42.
                FcmManager.INSTANCE.cancelNotification(context, (int) id);
            }
        }
        this.adapter.submitList(pagedList);
        // Scrolls only when the list has items and the sending flag is exactly true, so a null
        // flag counts as false; resetting the flag limits this to one scroll per send.
        if (this.adapter.getItemCount() > 0 && Intrinsics.areEqual((Object) (Boolean) this.fragment.viewModel.getSendingState().getValue(), (Object) true)) {
            this.fragment.getBinding().messagesList.smoothScrollToPosition(0);
            this.fragment.viewModel.getSendingState().setValue(false);
        }
        // Runs on every list change, including when no case is set and the id is -1.
        this.fragment.viewModel.fetchSupportCase(this.fragment.getSupportCaseId());
    }
}
