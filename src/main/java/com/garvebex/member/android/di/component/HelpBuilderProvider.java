/*
 * Returns a fresh HelpActivitySubcomponent factory per get(), made as an inner instance of the
 * stored DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.help.di.HelpActivitySubcomponent;

import javax.inject.Provider;

class HelpBuilderProvider implements Provider<HelpActivitySubcomponent.Factory> {
    /**
     * Fixed at construction and never reassigned, so all factories from this provider share one
     * component.
     */
    final DaggerAppComponent component;

    HelpBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public HelpActivitySubcomponent.Factory get() {
        return component.new HelpActivitySubcomponentFactory();
    }
}
