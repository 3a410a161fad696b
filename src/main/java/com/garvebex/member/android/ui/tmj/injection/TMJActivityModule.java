/*
 * Supplies TMJActivity's TmjViewModel: the activity's ViewModel store creates it through the given
 * factory on first use and returns that same instance afterwards, then the app component injects
 * it.
 */
package com.garvebex.member.android.ui.tmj.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.tmj.TMJActivity;
import com.garvebex.member.android.ui.tmj.TmjViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TMJActivityModule {

    public final TmjViewModel createViewModel(ViewModelProvider.Factory factory, TMJActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        ViewModel viewModel = ViewModelProviders.of(target, factory).get(TmjViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta…TMJViewModel::class.java)");
        // The cast holds because get was asked for TmjViewModel.class; the injection below repeats
        // on every call.
        TmjViewModel vm = (TmjViewModel)viewModel;
        App.Companion.getAppComponent().inject(vm);
        return vm;
    }

}
