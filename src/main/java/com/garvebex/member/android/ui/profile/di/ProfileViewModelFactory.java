/*
 * Dagger factory for ProfileViewModel. Each get reads a ViewModelProvider.Factory and the activity
 * from their providers and passes both to ProfileModule.provideProfileViewModel.
 */
package com.garvebex.member.android.ui.profile.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.profile.ProfileActivity;
import com.garvebex.member.android.ui.profile.ProfileViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ProfileActivity> targetProvider;

  public ProfileViewModelFactory(ProfileModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ProfileActivity> targetProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Both providers are read on every get, and nothing is cached here. Any reuse of the view
    // model comes from the activity's ViewModel store, not from this factory.
    return proxyProvideViewModel(module, factoryProvider.get(), targetProvider.get());
  }

  public static ProfileViewModel proxyProvideViewModel(ProfileModule instance, ViewModelProvider.Factory factory,
      ProfileActivity target) {
    // Static form of the same call, so the module method can be used without a factory instance.
    // It throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProfileViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
  }
}
