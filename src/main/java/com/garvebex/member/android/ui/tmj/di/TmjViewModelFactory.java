/*
 * Supplies the AddressSearchViewModel for an AddressSearchFragment. It takes a
 * ViewModelProvider.Factory and the fragment from their providers and passes both to
 * TmjViewModelProvider.getViewModel. PlacesViewModelFactory constructs a view model directly, but
 * this factory retrieves one through the fragment's ViewModel store. As a result, repeated calls
 * for the same fragment can return the same instance.
 */
package com.garvebex.member.android.ui.tmj.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.tmj.search.AddressSearchFragment;
import com.garvebex.member.android.ui.tmj.search.AddressSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TmjViewModelFactory implements Factory<AddressSearchViewModel> {
    private final TmjViewModelProvider module;
    /**
     * ViewModelProviders calls this factory only when the fragment's store has no
     * AddressSearchViewModel yet.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AddressSearchFragment> targetProvider;

    public TmjViewModelFactory(TmjViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AddressSearchFragment> targetProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.targetProvider = targetProvider;
    }

    @Override
    public AddressSearchViewModel get() {
        return provideTmjViewModel(this.module, this.factoryProvider.get(), this.targetProvider.get());
    }

    public static AddressSearchViewModel provideTmjViewModel(TmjViewModelProvider instance, ViewModelProvider.Factory factory, AddressSearchFragment target) {
        AddressSearchViewModel viewModel = instance.getViewModel(factory, target);
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
