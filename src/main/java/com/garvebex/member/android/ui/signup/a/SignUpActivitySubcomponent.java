/*
 * Injects SignUpActivity, which the splash opens for an invitation's email and token; Factory
 * makes one injector per instance.
 */
package com.garvebex.member.android.ui.signup.a;

import com.garvebex.member.android.ui.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    public interface Factory extends AndroidInjector.Factory<SignUpActivity> {
    }
}
