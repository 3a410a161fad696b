/*
 * Hands out CheckOnMeActivitySubcomponent factories as inner instances of the stored
 * DaggerAppComponent, one new factory per get() call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.CheckOnMeActivitySubcomponent;

import javax.inject.Provider;

class CheckOnMeActivityBuilderProvider implements Provider<CheckOnMeActivitySubcomponent.Factory> {
    final DaggerAppComponent component;

    CheckOnMeActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CheckOnMeActivitySubcomponent.Factory get() {
        // The qualified new expression throws NullPointerException if the component is null.
        return component.new CheckOnMeActivitySubcomponentFactory();
    }
}
