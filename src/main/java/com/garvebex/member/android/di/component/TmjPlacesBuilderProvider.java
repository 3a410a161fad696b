/*
 * Provides TmjSubcomponent factories bound to the stored DaggerAppComponent, building a new
 * factory on each call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.tmj.di.TmjSubcomponent;

import javax.inject.Provider;

class TmjPlacesBuilderProvider implements Provider<TmjSubcomponent.Factory> {
    /**
     * Final and assigned only by the constructor.
     */
    final DaggerAppComponent component;

    TmjPlacesBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public TmjSubcomponent.Factory get() {
        return component.new TmjSubcomponentFactory();
    }
}
