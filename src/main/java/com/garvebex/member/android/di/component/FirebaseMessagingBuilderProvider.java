/*
 * Hands out FirebaseMessagingSubcomponent factories, each constructed via component.new on the
 * held DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.FirebaseMessagingSubcomponent;

import javax.inject.Provider;

class FirebaseMessagingBuilderProvider implements Provider<FirebaseMessagingSubcomponent.Factory> {
    final DaggerAppComponent component;

    FirebaseMessagingBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public FirebaseMessagingSubcomponent.Factory get() {
        // Nothing is stored between calls, so each get() returns a new factory; a null component
        // throws NullPointerException here.
        return component.new FirebaseMessagingSubcomponentFactory();
    }
}
