/*
 * Supplies a CheckOnMeComponent factory per get() call, created as an inner instance of the held
 * DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.checkonme.di.activity.CheckOnMeComponent;

import javax.inject.Provider;

class CheckOnMeFragmentBuilderProvider implements Provider<CheckOnMeComponent.Factory> {
    final DaggerAppComponent component;

    CheckOnMeFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CheckOnMeComponent.Factory get() {
        // The enclosing component is fixed at construction, so every factory from this provider
        // belongs to it.
        return component.new CheckOnMeComponentFactory();
    }
}
