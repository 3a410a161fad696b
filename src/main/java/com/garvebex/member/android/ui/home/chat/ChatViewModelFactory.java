package com.garvebex.member.android.ui.home.chat;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.chat.ChatListViewModel;
import com.garvebex.member.android.ui.home.supportchat.SupportChatFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewModelFactory implements Factory<ChatListViewModel> {
    public static ChatListViewModel provideViewModel(CheckpointModule instance, ViewModelProvider.Factory factory, SupportChatFragment target) {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // callers never receive null.
        return (ChatListViewModel) Preconditions.checkNotNull(instance.provideViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
    }
}
