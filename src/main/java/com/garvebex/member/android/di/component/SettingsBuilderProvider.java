/*
 * Returns a fresh SettingsSubcomponent factory each time get() runs, bound to the held
 * DaggerAppComponent via component.new.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.setting.di.SettingsSubcomponent;

import javax.inject.Provider;

class SettingsBuilderProvider implements Provider<SettingsSubcomponent.Factory> {
    /**
     * Final, so the component backing every factory cannot change after construction.
     */
    final DaggerAppComponent component;

    SettingsBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SettingsSubcomponent.Factory get() {
        return component.new SettingsSubcomponentFactory();
    }
}
