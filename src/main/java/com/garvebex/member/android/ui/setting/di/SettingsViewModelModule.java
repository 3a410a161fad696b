/*
 * Creates a new SettingsViewModel on every call and returns it as a plain ViewModel.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.setting.SettingsViewModel;

public final class SettingsViewModelModule {

    public final ViewModel createViewModel() {
        return new SettingsViewModel();
    }
}
