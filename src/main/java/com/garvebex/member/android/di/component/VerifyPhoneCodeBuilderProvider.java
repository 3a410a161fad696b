/*
 * Hands out VerifyPhoneCodeSubcomponent factories, each created with component.new on the stored
 * DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.verifyphone.di.VerifyPhoneCodeSubcomponent;

import javax.inject.Provider;

class VerifyPhoneCodeBuilderProvider implements Provider<VerifyPhoneCodeSubcomponent.Factory> {
    final DaggerAppComponent component;

    VerifyPhoneCodeBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public VerifyPhoneCodeSubcomponent.Factory get() {
        // Each call allocates a distinct factory; a null component throws NullPointerException
        // here.
        return component.new VerifyPhoneCodeSubcomponentFactory();
    }
}
