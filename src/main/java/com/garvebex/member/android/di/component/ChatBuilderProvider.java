/*
 * Yields a CallSonderRoundButtonFragmentSubcomponent factory on request, built as an inner object
 * of the held DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.CallSonderRoundButtonFragmentSubcomponent;

import javax.inject.Provider;

class ChatBuilderProvider implements Provider<CallSonderRoundButtonFragmentSubcomponent.Factory> {
    final DaggerAppComponent component;

    ChatBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CallSonderRoundButtonFragmentSubcomponent.Factory get() {
        // A new factory is made per call; a null component would throw NullPointerException here.
        return component.new CallSonderRoundButtonFragmentSubcomponentFactory();
    }
}
