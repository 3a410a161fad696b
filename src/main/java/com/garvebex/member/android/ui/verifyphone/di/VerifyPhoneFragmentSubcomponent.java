/*
 * dagger.android subcomponent for member injection of a VerifyPhoneFragment; its Factory takes
 * each fragment instance and builds that instance's injector.
 */
package com.garvebex.member.android.ui.verifyphone.di;

import com.garvebex.member.android.ui.verifyphone.VerifyPhoneFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for VerifyPhoneFragment, the phone number step.
 */
public interface VerifyPhoneFragmentSubcomponent extends AndroidInjector<VerifyPhoneFragment> {
    interface Factory extends AndroidInjector.Factory<VerifyPhoneFragment> {
    }
}
