/*
 * Supplies a ChatListViewModel for injection by asking ChatListActivityModule to build it from a
 * ViewModelProvider.Factory and the target activity.
 */
package com.garvebex.member.android.ui.chat.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.chat.ChatListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract, so it can't be instantiated; only the static helper below can be used.
 */
public abstract class ChatViewModelFactory implements Factory<ChatListViewModel> {

    public static ChatListViewModel provideViewModel(
            ChatListActivityModule instance, ViewModelProvider.Factory factory, ChatListActivity target) {
        ChatListViewModel viewModel = instance.createViewModel(factory, target);
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message on a
        // null result, so callers never get null back.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (ChatListViewModel) viewModel;
    }
}
