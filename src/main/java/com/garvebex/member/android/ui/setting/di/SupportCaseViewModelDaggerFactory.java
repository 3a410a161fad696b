/*
 * Dagger factory for the support-case view model. Each get() resolves the current
 * ViewModelProvider.Factory and SupportCaseActivity from their providers and passes both to
 * SupportCaseViewModelProvider, which returns the activity's instance already injected.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.support.SupportCaseActivity;
import com.garvebex.member.android.ui.support.SupportCaseViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportCaseViewModelDaggerFactory implements Factory<SupportCaseViewModel> {
    private final SupportCaseViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SupportCaseActivity> targetProvider;

    public SupportCaseViewModelDaggerFactory(SupportCaseViewModelProvider module,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SupportCaseActivity> targetProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.targetProvider = targetProvider;
    }

    @Override
    public SupportCaseViewModel get() {
        // Both providers are read on each get(), not at construction, so each call uses the
        // factory and activity the graph supplies at that moment.
        return provideSupportCaseViewModel(module, viewModelFactoryProvider.get(), targetProvider.get());
    }

    public static SupportCaseViewModel provideSupportCaseViewModel(SupportCaseViewModelProvider factory, ViewModelProvider.Factory viewModelFactory, SupportCaseActivity target) {
        SupportCaseViewModel viewModel = factory.provideViewModel(viewModelFactory, target);
        // A null result throws here with the Dagger message instead of reaching the caller.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
