/*
 * Dagger factory that returns a ViewModel from ViewModelModule, which builds a new
 * ProfileViewModel each time get is called.
 */
package com.garvebex.member.android.ui.profile.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewModelStoreFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public ProfileViewModelStoreFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return proxyProvideViewModelStore(module);
  }

  public static ProfileViewModelStoreFactory create(ViewModelModule module) {
    return new ProfileViewModelStoreFactory(module);
  }

  /**
   * Throws with the given message if the module returns null. The shown module always returns a
   * new object, so that does not happen.
   */
  public static ViewModel proxyProvideViewModelStore(ViewModelModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
