package com.garvebex.member.android.ui.signup.a;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.signup.SignUpActivity;
import com.garvebex.member.android.ui.signup.SignUpViewModel;

import d.b.c_2;
import d.b.f_2;

public final class SignUpViewModelFactory implements c_2<SignUpViewModel> {
    public static SignUpViewModel provideSignUpViewModel(SignUpViewModelProvider instance, ViewModelProvider.Factory factory, SignUpActivity target) {
        // The instance comes from createViewModel. It is passed to f_2.a along with a message for
        // a null return.
        return (SignUpViewModel) f_2.a(instance.createViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
    }

}
