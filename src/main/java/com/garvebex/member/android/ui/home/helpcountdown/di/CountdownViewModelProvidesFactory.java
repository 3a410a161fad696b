/*
 * Factory in Dagger style for the HelpCountdownViewModel. Each get resolves a
 * ViewModelProvider.Factory and the target dialog fragment from their providers and hands both to
 * CountdownViewModelProvider.createViewModel. The static provideCountdownViewModel does the same
 * work for callers that already hold resolved arguments.
 */
package com.garvebex.member.android.ui.home.helpcountdown.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountdownViewModelProvidesFactory implements Factory<HelpCountdownViewModel> {
   private final CountdownViewModelProvider module;
   /**
    * Both providers are read again on each get, not once at construction.
    */
   private final Provider<ViewModelProvider.Factory> factoryProvider;
   private final Provider<HelpCountdownDialogFragment> targetProvider;

   public CountdownViewModelProvidesFactory(CountdownViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<HelpCountdownDialogFragment> targetProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
      this.targetProvider = targetProvider;
   }

   @Override
   public HelpCountdownViewModel get() {
      // The factory provider is resolved before the target provider, in argument order.
      return provideCountdownViewModel(this.module, this.factoryProvider.get(), this.targetProvider.get());
   }

   public static HelpCountdownViewModel provideCountdownViewModel(CountdownViewModelProvider module, ViewModelProvider.Factory factory, HelpCountdownDialogFragment target) {
      HelpCountdownViewModel viewModel = module.createViewModel(factory, target);
      // A null from createViewModel becomes an exception here instead of reaching the caller.
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
