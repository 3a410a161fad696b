/*
 * Static setters that put injected AppPreferences and SettingsAnalytics into SettingsFragment's
 * public fields, with no null checks.
 */
package com.garvebex.member.android.ui.setting;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;

import dagger.MembersInjector;

public final class SettingsFragment_MembersInjector {
  public static void injectPrefs(SettingsFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectSettingsAnalytics(
      SettingsFragment instance, SettingsAnalytics settingsAnalytics) {
    instance.settingsAnalytics = settingsAnalytics;
  }
}
