/*
 * Supplies VerifyPhoneSubcomponent factories; every get() builds a fresh one as an inner object of
 * the held DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.verifyphone.di.VerifyPhoneSubcomponent;

import javax.inject.Provider;

class VerifyPhoneBuilderProvider implements Provider<VerifyPhoneSubcomponent.Factory> {
    final DaggerAppComponent component;

    VerifyPhoneBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public VerifyPhoneSubcomponent.Factory get() {
        // The factory keeps an implicit reference to that component, keeping it reachable while
        // the factory is referenced.
        return component.new VerifyPhoneSubcomponentFactory();
    }
}
