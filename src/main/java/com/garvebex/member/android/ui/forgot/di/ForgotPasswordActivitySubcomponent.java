/*
 * Injector behind the AndroidInjection.inject call that opens ForgotPasswordActivity.onCreate
 * before super.onCreate; its Factory makes one per activity instance.
 */
package com.garvebex.member.android.ui.forgot.di;

import com.garvebex.member.android.ui.forgot.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
    }
}
