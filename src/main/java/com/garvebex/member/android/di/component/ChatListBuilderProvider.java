/*
 * Provides a ChatSubcomponent factory tied to the given DaggerAppComponent, creating one on every
 * get() call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.chat.di.ChatSubcomponent;

import javax.inject.Provider;

class ChatListBuilderProvider implements Provider<ChatSubcomponent.Factory> {
    /**
     * Final and set only by the constructor, so get() always uses the same component.
     */
    final DaggerAppComponent component;

    ChatListBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ChatSubcomponent.Factory get() {
        return component.new ChatSubcomponentFactory();
    }
}
