/*
 * Declares the Dagger Android injector for ChatListActivity, plus the nested factory type that
 * builds one injector for each activity instance.
 */
package com.garvebex.member.android.ui.chat.di;

import com.garvebex.member.android.ui.chat.ChatListActivity;

import dagger.android.AndroidInjector;

public interface ChatListActivitySubcomponent extends AndroidInjector<ChatListActivity> {

    public interface Factory extends AndroidInjector.Factory<ChatListActivity> {
    }
}
