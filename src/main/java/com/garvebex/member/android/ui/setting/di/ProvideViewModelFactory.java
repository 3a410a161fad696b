/*
 * Dagger factory that returns a new SettingsViewModel from SettingsViewModelModule on each get(),
 * typed as a plain ViewModel.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewModelFactory implements Factory<ViewModel> {
    private final SettingsViewModelModule module;

    @Override
    public ViewModel get() {
        return provideViewModel(this.module);
    }

    /**
     * Static, so callers need no factory instance; a null from the module throws rather than
     * reaching the caller.
     */
    public static ViewModel provideViewModel(SettingsViewModelModule instance) {
        ViewModel model = instance.createViewModel();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    public ProvideViewModelFactory(SettingsViewModelModule module) {
        super();
        this.module = module;
    }

    public static ProvideViewModelFactory create(SettingsViewModelModule module) {
        return new ProvideViewModelFactory(module);
    }
}
