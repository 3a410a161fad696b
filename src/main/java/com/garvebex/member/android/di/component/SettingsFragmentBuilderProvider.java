/*
 * Provides SettingsFragmentSubcomponent factories; each get() makes a new one as an inner object
 * of the stored DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.SettingsFragmentSubcomponent;

import javax.inject.Provider;

class SettingsFragmentBuilderProvider implements Provider<SettingsFragmentSubcomponent.Factory> {
    final DaggerAppComponent component;

    SettingsFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SettingsFragmentSubcomponent.Factory get() {
        // The resulting factory holds an implicit reference to that component instance.
        return component.new SettingsFragmentSubcomponentFactory();
    }
}
