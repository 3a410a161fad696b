/*
 * Supplies a SupportChatFragment's ChatListViewModel: the fragment's ViewModel store creates it
 * with the given factory or returns the one it already holds, and the app component then injects
 * its fields.
 */
package com.garvebex.member.android.ui.home.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.chat.ChatListViewModel;
import com.garvebex.member.android.ui.home.supportchat.SupportChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckpointModule {
    public final ChatListViewModel provideViewModel(ViewModelProvider.Factory factory, SupportChatFragment target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        ViewModel viewModel = ViewModelProviders.of(target, factory).get(ChatListViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta\u2026istViewModel::class.java)");
        ChatListViewModel chatListViewModel = (ChatListViewModel) viewModel;
        // Injection runs on every call, even when the store handed back an existing instance, so
        // its fields are set again.
        App.Companion.getAppComponent().inject(chatListViewModel);
        return chatListViewModel;
    }
}
