/*
 * Factory in Dagger style that supplies the ViewModel built by a CountdownModule. get passes the
 * stored module to the static provideFactory, which asks the module for an instance and refuses a
 * null result.
 */
package com.garvebex.member.android.ui.home.helpcountdown.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountdownFactoryProvidesFactory implements Factory<ViewModel> {
   private final CountdownModule module;

   public CountdownFactoryProvidesFactory(CountdownModule module) {
      this.module = module;
   }

   @Override
   public ViewModel get() {
      return provideFactory(this.module);
   }

   public static CountdownFactoryProvidesFactory create(CountdownModule module) {
      return new CountdownFactoryProvidesFactory(module);
   }

   public static ViewModel provideFactory(CountdownModule instance) {
      ViewModel viewModel = instance.provideViewModel();
      // A null from the module throws here, so get never returns null.
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
