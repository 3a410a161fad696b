/*
 * Supplies LoginActivity's LoginViewModel, held by that activity's ViewModel store so a recreated
 * activity gets the same instance back, then has the app component inject its fields.
 */
package com.garvebex.member.android.ui.login.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivityModule {
   public final LoginViewModel provideLoginViewModel(ViewModelProvider.Factory factory, LoginActivity target) {
      // A null factory or target fails here with an exception, before any ViewModel is looked up.
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      Intrinsics.checkParameterIsNotNull(target, "target");
      ViewModel viewModel = ViewModelProviders.of(target, factory).get(LoginViewModel.class);
      // A null result from the provider throws here, before the cast below runs.
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta…ginViewModel::class.java)");
      LoginViewModel loginViewModel = (LoginViewModel)viewModel;
      App.Companion.getAppComponent().inject(loginViewModel);
      return loginViewModel;
   }
}
