/*
 * Provides CheckOnMeConfirmationComponent factories bound to the stored DaggerAppComponent; every
 * get() constructs a new one through component.new.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.checkonme.confirmation.di.CheckOnMeConfirmationComponent;

import javax.inject.Provider;

class CheckOnMeConfirmationBuilderProvider implements Provider<CheckOnMeConfirmationComponent.Factory> {
    /**
     * Set once by the constructor; a null value is not checked here and only surfaces as
     * NullPointerException when get() runs.
     */
    final DaggerAppComponent component;

    CheckOnMeConfirmationBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CheckOnMeConfirmationComponent.Factory get() {
        return component.new CheckOnMeConfirmationComponentFactory();
    }
}
