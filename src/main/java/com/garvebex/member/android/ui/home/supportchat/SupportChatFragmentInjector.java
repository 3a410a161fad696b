/*
 * Stores the ChatListViewModel supplied by dependency injection into the fragment's public field.
 * onCreateView needs that field to be set before it builds the view.
 */
package com.garvebex.member.android.ui.home.supportchat;

import com.garvebex.member.android.ui.chat.ChatListViewModel;

public abstract class SupportChatFragmentInjector implements dagger.MembersInjector<SupportChatFragment> {
    public static void injectChatListViewModel(SupportChatFragment supportChatFragment, ChatListViewModel chatListViewModel) {
        supportChatFragment.chatListViewModel = chatListViewModel;
    }
}
