package com.garvebex.member.android.di.module;

import com.garvebex.member.android.ui.setting.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for SettingsFragment; its Factory is the matching AndroidInjector.Factory.
 */
public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

    interface Factory extends AndroidInjector.Factory<SettingsFragment> {

    }
}
