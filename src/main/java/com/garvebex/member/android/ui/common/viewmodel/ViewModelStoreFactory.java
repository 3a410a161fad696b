package com.garvebex.member.android.ui.common.viewmodel;

import androidx.lifecycle.ViewModel;

import d.b.f_2;

/**
 * Each get() yields a new AlertViewModel, because the module builds one per call. Only the module
 * reference is held.
 */
public final class ViewModelStoreFactory implements d.b.c_2<ViewModel> {
  private final ViewModelModule moduleProvider;

  public ViewModelStoreFactory(ViewModelModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ViewModelStoreFactory create(ViewModelModule moduleProvider) {
    return new ViewModelStoreFactory(moduleProvider);
  }

  /**
   * Static, so callers can pass a module directly without building this factory.
   */
  public static ViewModel provideViewModel(ViewModelModule instance) {
    ViewModel proxyProvideViewModel = instance.provideViewModel();
    f_2.a(proxyProvideViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideViewModel;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(moduleProvider);
  }
}
