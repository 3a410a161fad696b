/*
 * Provides CheckOnMeConfirmationDialog's ConfirmationViewModel, scoped to the dialog through the
 * given factory, with its fields injected by the app component before it is returned.
 */
package com.garvebex.member.android.ui.checkonme.di.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.checkonme.confirmation.CheckOnMeConfirmationDialog;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModel;

public final class ConfirmationModule {
   public final ConfirmationViewModel provideViewModel(ViewModelProvider.Factory factory, CheckOnMeConfirmationDialog target) {
      ConfirmationViewModel vm = (ConfirmationViewModel)ViewModelProviders.of(target, factory).get(ConfirmationViewModel.class);
      // Injection repeats on each call, even when an existing instance is returned.
      App.Companion.getAppComponent().inject(vm);
      return vm;
   }
}
