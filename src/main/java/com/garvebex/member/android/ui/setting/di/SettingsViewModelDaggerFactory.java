/*
 * Dagger factory for the settings view model. Each get() resolves the current
 * ViewModelProvider.Factory and SettingsActivity from their providers and passes both to
 * SettingsViewModelProvider, which returns the activity's instance already injected.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.setting.SettingsActivity;
import com.garvebex.member.android.ui.setting.SettingsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewModelDaggerFactory implements Factory<SettingsViewModel> {
    private final SettingsViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SettingsActivity> targetProvider;

    public SettingsViewModelDaggerFactory(SettingsViewModelProvider module,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SettingsActivity> targetProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.targetProvider = targetProvider;
    }

    @Override
    public SettingsViewModel get() {
        // Providers are resolved on each get(), not in the constructor, so each call uses whatever
        // factory and activity the graph supplies at that moment.
        return provideSettingsViewModel(module, viewModelFactoryProvider.get(), targetProvider.get());
    }

    public static SettingsViewModel provideSettingsViewModel(SettingsViewModelProvider factory, ViewModelProvider.Factory viewModelFactory, SettingsActivity target) {
        SettingsViewModel viewModel = factory.provideViewModel(viewModelFactory, target);
        // A null result throws here instead of being returned.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
