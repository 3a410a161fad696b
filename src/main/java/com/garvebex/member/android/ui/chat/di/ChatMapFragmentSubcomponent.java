package com.garvebex.member.android.ui.chat.di;

import com.garvebex.member.android.ui.chat.ChatListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for ChatListFragment; Builder creates it per fragment instance.
 */
public interface ChatMapFragmentSubcomponent extends AndroidInjector<ChatListFragment> {

    public interface Builder extends AndroidInjector.Factory<ChatListFragment> {
    }
}
