/*
 * A Dagger factory that builds a ViewModel from a ViewModelModule: get delegates to the static
 * provideViewModel, which calls the module and rejects a null result with a NullPointerException.
 */
package com.garvebex.member.android.ui.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelStoreFactory implements Factory<ViewModel> {
  private final ViewModelModule moduleProvider;

  public ViewModelStoreFactory(ViewModelModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ViewModelStoreFactory create(ViewModelModule moduleProvider) {
    return new ViewModelStoreFactory(moduleProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule instance) {
    ViewModel proxyProvideViewModel = instance.provideViewModel();
    Preconditions.checkNotNull(proxyProvideViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideViewModel;
  }

  @Override
  public ViewModel get() {
    // Each call asks the module again, so every get yields a new AlertViewModel.
    return provideViewModel(moduleProvider);
  }
}
