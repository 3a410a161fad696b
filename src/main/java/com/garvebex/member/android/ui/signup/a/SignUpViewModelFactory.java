/*
 * Provides the SignUpViewModel by delegating to SignUpViewModelProvider.createViewModel and
 * rejecting a null result.
 */
package com.garvebex.member.android.ui.signup.a;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.signup.SignUpActivity;
import com.garvebex.member.android.ui.signup.SignUpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SignUpViewModelFactory implements Factory<SignUpViewModel> {
    /**
     * Preconditions.checkNotNull throws NullPointerException with the given text if
     * createViewModel returns null; otherwise it returns that same instance.
     */
    public static SignUpViewModel provideSignUpViewModel(SignUpViewModelProvider instance, ViewModelProvider.Factory factory, SignUpActivity target) {
        return (SignUpViewModel) Preconditions.checkNotNull(instance.createViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
    }

}
