/*
 * A Dagger factory helper that asks LoginActivityModule for the login view model, built from the
 * given ViewModelProvider factory and activity. It throws if the module returns null, because the
 * binding is declared non-nullable.
 */
package com.garvebex.member.android.ui.login.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.login.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginViewModelFactory implements Factory<LoginViewModel> {
   public static LoginViewModel provideLoginViewModel(LoginActivityModule provider, ViewModelProvider.Factory factory, LoginActivity activity) {
      LoginViewModel viewModel = provider.provideLoginViewModel(factory, activity);
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
