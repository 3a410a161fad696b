/*
 * Supplies factories for the alerts ViewModelComponent, creating each one as an inner instance of
 * the stored DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.common.alerts.di.ViewModelComponent;

import javax.inject.Provider;

class CommonBuilderProvider implements Provider<ViewModelComponent.Factory> {
    final DaggerAppComponent component;

    CommonBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ViewModelComponent.Factory get() {
        // A distinct factory is returned per call.
        return component.new ViewModelComponentFactory();
    }
}
