/*
 * Looks up the AddressSearchViewModel in the target fragment's ViewModel store, creating it
 * through the given factory when none exists. It then injects the view model's members from the
 * application component before returning it.
 */
package com.garvebex.member.android.ui.tmj.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.tmj.search.AddressSearchFragment;
import com.garvebex.member.android.ui.tmj.search.AddressSearchViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TmjViewModelProvider {
    public final AddressSearchViewModel getViewModel(ViewModelProvider.Factory factory, AddressSearchFragment target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // When the store already holds an AddressSearchViewModel for this fragment, that instance
        // is returned and the factory is not called.
        ViewModel viewModel = ViewModelProviders.of(target, factory).get(AddressSearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta…essViewModel::class.java)");
        AddressSearchViewModel addressSearchViewModel = (AddressSearchViewModel)viewModel;
        // Injection runs on every call, even when the store returned an instance that was already
        // injected, so injected fields are assigned again each time.
        App.Companion.getAppComponent().inject(addressSearchViewModel);
        return addressSearchViewModel;
    }
}
