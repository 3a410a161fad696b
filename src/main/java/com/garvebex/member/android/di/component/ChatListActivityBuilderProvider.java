/*
 * Supplies ChatListActivitySubcomponent factories, each created through component.new so it is
 * bound to the stored DaggerAppComponent instance.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.chat.di.ChatListActivitySubcomponent;

import javax.inject.Provider;

class ChatListActivityBuilderProvider implements Provider<ChatListActivitySubcomponent.Factory> {
    final DaggerAppComponent component;

    ChatListActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ChatListActivitySubcomponent.Factory get() {
        // Nothing is cached: two get() calls return two distinct factories.
        return component.new ChatListActivitySubcomponentFactory();
    }
}
