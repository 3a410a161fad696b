/*
 * Obtains the SignUpViewModel scoped to a SignUpActivity and injects its dependencies before
 * returning it.
 */
package com.garvebex.member.android.ui.signup.a;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.signup.SignUpActivity;
import com.garvebex.member.android.ui.signup.SignUpViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpViewModelProvider {
    public final SignUpViewModel createViewModel(ViewModelProvider.Factory factory, SignUpActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // ViewModelProviders keeps one instance per activity's store. Repeated calls for the same
        // activity, including after recreation, therefore return the existing view model and ask
        // the factory only when none exists.
        ViewModel viewModel = ViewModelProviders.of(target, factory).get(SignUpViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta…nUpViewModel::class.java)");
        SignUpViewModel signUpViewModel = (SignUpViewModel) viewModel;
        // Injection runs on every call, so a reused instance gets awsClient and resources assigned
        // again.
        App.Companion.getAppComponent().inject(signUpViewModel);
        return signUpViewModel;
    }
}
