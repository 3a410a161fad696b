/*
 * Provides LocationServiceSubcomponent factories bound to the stored DaggerAppComponent; get()
 * creates a new one each time.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.LocationServiceSubcomponent;

import javax.inject.Provider;

class LocationBuilderProvider implements Provider<LocationServiceSubcomponent.Factory> {
    final DaggerAppComponent component;

    LocationBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LocationServiceSubcomponent.Factory get() {
        // component.new fails with NullPointerException when the component field is null.
        return component.new LocationServiceSubcomponentFactory();
    }
}
