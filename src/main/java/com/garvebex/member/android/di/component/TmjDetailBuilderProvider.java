/*
 * Returns a new RouteSubcomponent factory per get(), created as an inner instance of the held
 * DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.tmj.route.di.RouteSubcomponent;

import javax.inject.Provider;

class TmjDetailBuilderProvider implements Provider<RouteSubcomponent.Factory> {
    final DaggerAppComponent component;

    TmjDetailBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public RouteSubcomponent.Factory get() {
        // A null component makes this qualified new throw NullPointerException.
        return component.new RouteSubcomponentFactory();
    }
}
