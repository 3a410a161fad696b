/*
 * Supplies factories for the CheckOnMeService injector subcomponent, each made as an inner object
 * of the held DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.CheckOnMeServiceSubcomponent;

import javax.inject.Provider;

class CheckOnMeBuilderProvider implements Provider<CheckOnMeServiceSubcomponent.Factory> {
    final DaggerAppComponent component;

    CheckOnMeBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CheckOnMeServiceSubcomponent.Factory get() {
        // Each call allocates afresh; callers that want to reuse a factory have to keep the
        // returned one.
        return component.new CheckOnMeServiceSubcomponentFactory();
    }
}
