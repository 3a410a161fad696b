/*
 * Supplies HomeSubcomponent factories, each created with component.new on the stored
 * DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.home.di.HomeSubcomponent;

import javax.inject.Provider;

class HomeBuilderProvider implements Provider<HomeSubcomponent.Factory> {
    final DaggerAppComponent component;

    HomeBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public HomeSubcomponent.Factory get() {
        // No instance is cached; each call allocates a new factory.
        return component.new HomeSubcomponentFactory();
    }
}
