/*
 * Static setters that assign the injected view model and analytics to SettingsActivity's public
 * fields, with no null checks.
 */
package com.garvebex.member.android.ui.setting;

import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;

import dagger.MembersInjector;

public final class SettingsActivity_MembersInjector {
  public static void injectViewModel(SettingsActivity instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
  
  public static void injectSettingsAnalytics(SettingsActivity instance, SettingsAnalytics settingsAnalytics) {
    instance.settingsAnalytics = settingsAnalytics;
  }
}
