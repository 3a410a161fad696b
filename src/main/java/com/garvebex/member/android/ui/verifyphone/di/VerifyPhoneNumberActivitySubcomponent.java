/*
 * dagger.android subcomponent for member injection of a VerifyPhoneNumberActivity; its Factory
 * receives each activity instance and returns the injector that fills its fields.
 */
package com.garvebex.member.android.ui.verifyphone.di;

import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for VerifyPhoneNumberActivity, the phone verification screen.
 */
public interface VerifyPhoneNumberActivitySubcomponent extends AndroidInjector<VerifyPhoneNumberActivity> {
    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {
    }
}
