/*
 * Looks up the view model scoped to the given activity, creating it through the supplied factory
 * only when none exists yet, then injects the app component's dependencies into it.
 */
package com.garvebex.member.android.ui.checkonme.di.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

public final class CheckOnMeViewModelProvider {
   public final CheckOnMeViewModel provideCheckOnMeViewModel(ViewModelProvider.Factory factory, CheckOnMeActivity target) {
      CheckOnMeViewModel vm = (CheckOnMeViewModel)ViewModelProviders.of(target, factory).get(CheckOnMeViewModel.class);
      // Injection runs on every call, including when ViewModelProviders returns an instance kept
      // from earlier, so its fields are set again each time.
      App.Companion.getAppComponent().inject(vm);
      return vm;
   }
}
