/*
 * Supplies a fresh CheckOnMeViewModel, typed as a plain ViewModel, each time get() is called, by
 * asking the wrapped module to build one. The static provideViewModelInstance does the work, so
 * get() and direct callers share one null check.
 */
package com.garvebex.member.android.ui.checkonme.di.activity;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckOnMeProviderFactory implements Factory<ViewModel> {
   private final CheckOnMeViewModelHolderModule module;

   public CheckOnMeProviderFactory(CheckOnMeViewModelHolderModule provider) {
      this.module = provider;
   }

   public static CheckOnMeProviderFactory create(CheckOnMeViewModelHolderModule provider) {
      return new CheckOnMeProviderFactory(provider);
   }

   public static ViewModel provideViewModelInstance(CheckOnMeViewModelHolderModule provider) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
      // module returns null, so callers never receive null.
      return Preconditions.checkNotNull(provider.createCheckOnMeViewModel(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModel get() {
      return provideViewModelInstance(this.module);
   }
}
