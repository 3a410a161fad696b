/*
 * Fetches the SettingsViewModel scoped to the given activity, creating it through the given
 * factory when absent, then injects its members from the application component.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.setting.SettingsActivity;
import com.garvebex.member.android.ui.setting.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelProvider {
    public final SettingsViewModel provideViewModel(ViewModelProvider.Factory factory, SettingsActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // ViewModelProviders keeps one instance per activity across configuration changes, so
        // later calls return the same object.
        ViewModel model = ViewModelProviders.of(target, factory).get(SettingsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ta\u2026ngsViewModel::class.java)");
        SettingsViewModel viewModel = (SettingsViewModel) model;
        // Injection runs on every call, also when an existing instance is returned.
        App.Companion.getAppComponent().inject(viewModel);
        return viewModel;
    }
}
