/*
 * Hands out SignUpComponent factories, each a new inner instance of the stored DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.signup.a.SignUpComponent;

import javax.inject.Provider;

class SignupBuilderProvider implements Provider<SignUpComponent.Factory> {
    final DaggerAppComponent component;

    SignupBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SignUpComponent.Factory get() {
        // Throws NullPointerException if the component given at construction was null.
        return component.new SignUpComponentFactory();
    }
}
