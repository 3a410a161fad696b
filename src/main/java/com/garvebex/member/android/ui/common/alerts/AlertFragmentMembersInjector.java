package com.garvebex.member.android.ui.common.alerts;

import com.garvebex.member.android.binding.AppPreferences;

/**
 * Sets AlertFragment's injected fields; both must be set before onCreate observes the view model.
 */
public final class AlertFragmentMembersInjector {
   public static void injectPrefs(AlertFragment instance, AppPreferences prefs) {
      instance.prefs = prefs;
   }

   public static void injectViewModel(AlertFragment instance, AlertViewModel viewModel) {
      instance.viewModel = viewModel;
   }
}
