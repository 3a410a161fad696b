/*
 * Supplies a new LoginComponent factory per get(), built as an inner instance of the held
 * DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.login.di.LoginComponent;

import javax.inject.Provider;

class LoginBuilderProvider implements Provider<LoginComponent.Factory> {
    /**
     * Set once in the constructor and final thereafter.
     */
    final DaggerAppComponent component;

    LoginBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LoginComponent.Factory get() {
        return component.new LoginComponentFactory();
    }
}
