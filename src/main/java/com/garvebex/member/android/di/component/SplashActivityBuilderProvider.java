/*
 * Provides SplashActivitySubcomponent factories built through component.new on the held
 * DaggerAppComponent, a fresh one per get().
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.SplashActivitySubcomponent;

import javax.inject.Provider;

class SplashActivityBuilderProvider implements Provider<SplashActivitySubcomponent.Factory> {
    final DaggerAppComponent component;

    SplashActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashActivitySubcomponent.Factory get() {
        // All factories from this provider share the single component set in the constructor.
        return component.new SplashActivitySubcomponentFactory();
    }
}
