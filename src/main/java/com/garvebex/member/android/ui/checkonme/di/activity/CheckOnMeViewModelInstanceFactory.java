/*
 * Static entry point that gets the check-on-me screen's view model from CheckOnMeViewModelProvider
 * for a given activity and factory. A null result throws a NullPointerException with the message
 * below instead of being returned.
 */
package com.garvebex.member.android.ui.checkonme.di.activity;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

import dagger.internal.Preconditions;

public final class CheckOnMeViewModelInstanceFactory {
   public static CheckOnMeViewModel provideCheckOnMeViewModel(CheckOnMeViewModelProvider provider, ViewModelProvider.Factory factory, CheckOnMeActivity target) {
      return Preconditions.checkNotNull(provider.provideCheckOnMeViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
   }
}
