/*
 * Supplies TmjComponent factories as inner objects of the stored DaggerAppComponent, making a new
 * one on each get().
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.tmj.injection.TmjComponent;

import javax.inject.Provider;

class TmjBuilderProvider implements Provider<TmjComponent.Factory> {
    final DaggerAppComponent component;

    TmjBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public TmjComponent.Factory get() {
        // No factory is reused across calls.
        return component.new TmjComponentFactory();
    }
}
