/*
 * Static helper that asks ConfirmationModule for the confirmation dialog's view model, passing the
 * factory and target dialog. It throws a NullPointerException with the given message instead of
 * returning null.
 */
package com.garvebex.member.android.ui.checkonme.di.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.checkonme.confirmation.CheckOnMeConfirmationDialog;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModel;

import dagger.internal.Preconditions;

public final class ViewModelInstanceFactory {
   public static ConfirmationViewModel provideViewModel(ConfirmationModule provider, ViewModelProvider.Factory factory, CheckOnMeConfirmationDialog target) {
      return Preconditions.checkNotNull(provider.provideViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
   }
}
