/*
 * Module method that returns a new ChatListViewModel, typed as a plain ViewModel, on each call.
 */
package com.garvebex.member.android.ui.chat.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.chat.ChatListViewModel;

public final class ChatViewModelModule {
    public final ViewModel provideViewModel() {
        return new ChatListViewModel();
    }
}
