/*
 * Hands out CommonActivitySubcomponent factories, each a fresh inner object of the held
 * DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.CommonActivitySubcomponent;

import javax.inject.Provider;

class CommonActivityBuilderProvider implements Provider<CommonActivitySubcomponent.Factory> {
    final DaggerAppComponent component;

    CommonActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CommonActivitySubcomponent.Factory get() {
        // Throws NullPointerException here, not at construction, if the component passed in was
        // null.
        return component.new CommonActivitySubcomponentFactory();
    }
}
