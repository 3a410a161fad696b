/*
 * Supplies SupportCaseSubcomponent factories tied to the held DaggerAppComponent, constructing one
 * anew on every get() call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.setting.di.SupportCaseSubcomponent;

import javax.inject.Provider;

class SettingsHelpBuilderProvider implements Provider<SupportCaseSubcomponent.Factory> {
    final DaggerAppComponent component;

    SettingsHelpBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SupportCaseSubcomponent.Factory get() {
        // Separate calls yield separate factories; none is cached.
        return component.new SupportCaseSubcomponentFactory();
    }
}
