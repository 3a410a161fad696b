/*
 * A Dagger provider for a plain ViewModel. Each get call asks ViewModelModule for an instance and
 * throws if the module returns null. create and the constructor only store the module, and nothing
 * is cached, so every get yields a separate object.
 */
package com.garvebex.member.android.ui.login.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelBaseProvider implements Factory<ViewModel> {
   private final ViewModelModule module;

   public static ViewModelBaseProvider create(ViewModelModule module) {
      return new ViewModelBaseProvider(module);
   }

   public static ViewModel provideBaseViewModel(ViewModelModule module) {
      ViewModel viewModel = module.createViewModel();
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }

   @Override
   public ViewModel get() {
      return provideBaseViewModel(this.module);
   }

   public ViewModelBaseProvider(ViewModelModule module) {
      this.module = module;
   }
}
