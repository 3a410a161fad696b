/*
 * Provides ProfileSubcomponent factories created through component.new on the held
 * DaggerAppComponent, one per get() call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.profile.di.ProfileSubcomponent;

import javax.inject.Provider;

class ProfileBuilderProvider implements Provider<ProfileSubcomponent.Factory> {
    final DaggerAppComponent component;

    ProfileBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ProfileSubcomponent.Factory get() {
        // Nothing here reuses an earlier factory.
        return component.new ProfileSubcomponentFactory();
    }
}
