/*
 * dagger.android subcomponent for member injection of a VerifyCodeFragment, whose Factory builds
 * one injector for each fragment instance passed in.
 */
package com.garvebex.member.android.ui.verifyphone.di;

import com.garvebex.member.android.ui.verifyphone.VerifyCodeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for VerifyCodeFragment, the code step.
 */
public interface InputPhoneFragmentSubcomponent extends AndroidInjector<VerifyCodeFragment> {
    interface Factory extends AndroidInjector.Factory<VerifyCodeFragment> {
    }
}
