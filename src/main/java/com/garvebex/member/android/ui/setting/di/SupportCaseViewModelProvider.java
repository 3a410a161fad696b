/*
 * Fetches the SupportCaseViewModel scoped to the given activity, creating it with the given
 * factory if none exists, then injects its members from the application component.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.support.SupportCaseActivity;
import com.garvebex.member.android.ui.support.SupportCaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SupportCaseViewModelProvider {
    public final SupportCaseViewModel provideViewModel(ViewModelProvider.Factory factory, SupportCaseActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // ViewModelProviders holds one instance per activity across configuration changes, so
        // repeated calls return the same object.
        ViewModel model = ViewModelProviders.of(target, factory).get(SupportCaseViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ta\u2026aseViewModel::class.java)");
        SupportCaseViewModel viewModel = (SupportCaseViewModel) model;
        // Members are injected on each call, even for an instance returned again.
        App.Companion.getAppComponent().inject(viewModel);
        return viewModel;
    }
}
