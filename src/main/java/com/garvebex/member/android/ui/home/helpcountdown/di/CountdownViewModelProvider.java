/*
 * Gets the HelpCountdownViewModel scoped to a dialog fragment through the lifecycle
 * ViewModelProviders, using the given factory. It then fills the instance's injected fields from
 * the application component before returning it.
 */
package com.garvebex.member.android.ui.home.helpcountdown.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownViewModelProvider {
   public final HelpCountdownViewModel createViewModel(ViewModelProvider.Factory factory, HelpCountdownDialogFragment target) {
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      Intrinsics.checkParameterIsNotNull(target, "target");
      // The fragment owns the ViewModel store, so later calls for the same fragment return the
      // instance the factory built the first time.
      ViewModel viewModel = ViewModelProviders.of(target, factory).get(HelpCountdownViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta\u2026ownViewModel::class.java)");
      HelpCountdownViewModel vm = (HelpCountdownViewModel)viewModel;
      // Field injection runs on every call, even when an existing ViewModel comes back from the
      // store.
      App.Companion.getAppComponent().inject(vm);
      return vm;
   }
}
