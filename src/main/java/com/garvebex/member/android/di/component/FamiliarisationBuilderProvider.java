/*
 * Provides FamiliarisationComponent factories tied to the held DaggerAppComponent, building a new
 * one every time get() is called.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.familiarisation.injection.FamiliarisationComponent;

import javax.inject.Provider;

class FamiliarisationBuilderProvider implements Provider<FamiliarisationComponent.Factory> {
    final DaggerAppComponent component;

    FamiliarisationBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public FamiliarisationComponent.Factory get() {
        // component.new makes the factory an inner object of that component, so it carries a
        // reference back to it.
        return component.new FamiliarisationComponentFactory();
    }
}
