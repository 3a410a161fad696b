/*
 * Builds a new CheckOnMeViewModel on every call, typed as ViewModel so it fits the ViewModel-typed
 * factory.
 */
package com.garvebex.member.android.ui.checkonme.di.activity;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

public final class CheckOnMeViewModelHolderModule {
   public final ViewModel createCheckOnMeViewModel() {
      return new CheckOnMeViewModel();
   }
}
