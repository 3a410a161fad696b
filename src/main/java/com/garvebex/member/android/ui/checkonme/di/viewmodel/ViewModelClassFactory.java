/*
 * Follows the same pattern as the check-on-me factory, but get() yields a new
 * ConfirmationViewModel from ViewModelHolderModule each time, typed as ViewModel. A null from the
 * module throws a NullPointerException rather than being returned.
 */
package com.garvebex.member.android.ui.checkonme.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelClassFactory implements Factory<ViewModel> {
   private final ViewModelHolderModule module;

   public ViewModelClassFactory(ViewModelHolderModule provider) {
      this.module = provider;
   }

   public static ViewModelClassFactory create(ViewModelHolderModule provider) {
      return new ViewModelClassFactory(provider);
   }

   public static ViewModel provideViewModelInstance(ViewModelHolderModule provider) {
      return Preconditions.checkNotNull(provider.createViewModel(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModel get() {
      return provideViewModelInstance(this.module);
   }
}
