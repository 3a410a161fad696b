/*
 * A Dagger members injector: each injectMembers call takes a fresh value from the provider and
 * writes it straight into the fragment's public viewModel field.
 */
package com.garvebex.member.android.ui.tmj.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
    private final Provider<AddressSearchViewModel> viewModelProvider;

    public AddressSearchFragment_MembersInjector(Provider<AddressSearchViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(AddressSearchFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Assigns the field directly and does no null check.
     */
    public static void injectViewModel(AddressSearchFragment addressSearchFragment, AddressSearchViewModel addressSearchViewModel) {
        addressSearchFragment.viewModel = addressSearchViewModel;
    }
}
