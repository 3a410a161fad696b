/*
 * Gets the activity-scoped HelpViewModel through the given factory, then injects its fields from
 * the application component before returning it.
 */
package com.garvebex.member.android.ui.help.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.help.HelpActivity;
import com.garvebex.member.android.ui.help.HelpViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HelpViewModelProvider {

    public final HelpViewModel createViewModel(ViewModelProvider.Factory factory, HelpActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Returns the instance already stored for this activity if there is one; otherwise the
        // factory creates it.
        ViewModel created = ViewModelProviders.of(target, factory).get(HelpViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(created, "ViewModelProviders.of(ta…elpViewModel::class.java)");
        HelpViewModel viewModel = (HelpViewModel) created;
        // Runs on every call, so a view model that is being reused gets its fields injected again.
        App.Companion.getAppComponent().inject(viewModel);
        return viewModel;
    }
}
