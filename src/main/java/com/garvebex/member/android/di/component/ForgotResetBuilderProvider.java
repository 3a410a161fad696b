/*
 * Supplies ResetPasswordSubcomponent factories; every get() builds a new one as an inner object of
 * the held DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.forgot.di.ResetPasswordSubcomponent;

import javax.inject.Provider;

class ForgotResetBuilderProvider implements Provider<ResetPasswordSubcomponent.Factory> {
    final DaggerAppComponent component;

    ForgotResetBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ResetPasswordSubcomponent.Factory get() {
        // Repeated calls never return the same factory object.
        return component.new ResetPasswordSubcomponentFactory();
    }
}
