/*
 * Provides VerifyPhoneSmsSubcomponent factories tied to the held DaggerAppComponent, creating a
 * new one on every get() call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.verifyphone.di.VerifyPhoneSmsSubcomponent;

import javax.inject.Provider;

class VerifyPhoneSmsBuilderProvider implements Provider<VerifyPhoneSmsSubcomponent.Factory> {
    final DaggerAppComponent component;

    VerifyPhoneSmsBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public VerifyPhoneSmsSubcomponent.Factory get() {
        // Nothing is cached, so callers wanting one shared factory need to keep the returned
        // object.
        return component.new VerifyPhoneSmsSubcomponentFactory();
    }
}
