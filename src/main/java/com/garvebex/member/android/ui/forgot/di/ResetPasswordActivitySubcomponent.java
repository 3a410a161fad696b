/*
 * Injects ResetPasswordActivity, the screen that opens with the email once a reset code was sent;
 * Factory makes one injector per instance.
 */
package com.garvebex.member.android.ui.forgot.di;

import com.garvebex.member.android.ui.forgot.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
    }
}
