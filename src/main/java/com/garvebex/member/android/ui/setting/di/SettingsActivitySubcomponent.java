package com.garvebex.member.android.ui.setting.di;

import com.garvebex.member.android.ui.setting.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SettingsActivity. The Factory creates one injector per activity instance.
 */
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
}
