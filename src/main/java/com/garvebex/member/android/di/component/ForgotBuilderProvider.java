/*
 * Provides ForgotPasswordSubcomponent factories bound to the stored DaggerAppComponent, creating a
 * new one on every get().
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.forgot.di.ForgotPasswordSubcomponent;

import javax.inject.Provider;

class ForgotBuilderProvider implements Provider<ForgotPasswordSubcomponent.Factory> {
    final DaggerAppComponent component;

    ForgotBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ForgotPasswordSubcomponent.Factory get() {
        // The qualified new ties the factory to this provider's component rather than any other
        // instance.
        return component.new ForgotPasswordSubcomponentFactory();
    }
}
