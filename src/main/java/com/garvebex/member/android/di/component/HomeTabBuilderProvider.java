/*
 * Hands out HomeChatSubcomponent factories as inner objects of the held DaggerAppComponent, making
 * a new one on every get().
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.home.chat.di.HomeChatSubcomponent;

import javax.inject.Provider;

class HomeTabBuilderProvider implements Provider<HomeChatSubcomponent.Factory> {
    final DaggerAppComponent component;

    HomeTabBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public HomeChatSubcomponent.Factory get() {
        // The factory keeps a reference to that enclosing component.
        return component.new HomeChatSubcomponentFactory();
    }
}
