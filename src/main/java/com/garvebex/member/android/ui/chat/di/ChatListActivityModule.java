/*
 * Supplies ChatListActivity's ChatListViewModel: it is fetched from the activity's
 * ViewModelProvider with the given factory, then the app component injects its fields before it is
 * returned.
 */
package com.garvebex.member.android.ui.chat.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.chat.ChatListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListActivityModule {
    public final ChatListViewModel createViewModel(ViewModelProvider.Factory factory, ChatListActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        ViewModel provided = ViewModelProviders.of(target, factory).get(ChatListViewModel.class);
        // The Intrinsics checks throw when an argument or the provided view model is null, so the
        // cast below never sees null.
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(ta…istViewModel::class.java)");
        ChatListViewModel viewModel = (ChatListViewModel)provided;
        // Injection runs on every call, even when the provider returns an instance it already held
        // for this activity.
        App.Companion.getAppComponent().inject(viewModel);
        return viewModel;
    }
}
