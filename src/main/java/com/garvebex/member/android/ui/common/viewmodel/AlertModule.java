/*
 * Provides AlertFragment's AlertViewModel from the fragment's ViewModelProvider, using the given
 * factory.
 */
package com.garvebex.member.android.ui.common.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.common.alerts.AlertFragment;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;

public final class AlertModule {
  public final AlertViewModel provideCommonViewModel(ViewModelProvider.Factory factory, AlertFragment target) {
    ViewModel viewModel = ViewModelProviders.of(target, factory).get(AlertViewModel.class);
    AlertViewModel alertViewModel = (AlertViewModel) viewModel;
    // AlertViewModel is built with no arguments, so its repositories arrive only here; its lazy
    // LiveData properties must not be read before this call.
    App.Companion.getAppComponent().inject(alertViewModel);
    return alertViewModel;
  }
}
