/*
 * Returns a new CheckOnMeFragmentSubcomponent factory on each get(), instantiated with
 * component.new so it holds a reference to the stored DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.CheckOnMeFragmentSubcomponent;

import javax.inject.Provider;

class CheckOnMeFragmentSubcomponentBuilderProvider implements Provider<CheckOnMeFragmentSubcomponent.Factory> {
    final DaggerAppComponent component;

    CheckOnMeFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CheckOnMeFragmentSubcomponent.Factory get() {
        // No caching: repeated calls yield distinct factory objects.
        return component.new CheckOnMeFragmentSubcomponentFactory();
    }
}
