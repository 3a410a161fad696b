package com.garvebex.member.android.ui.tmj.search;

import d.b_2;

/**
 * Writes the field directly, which is why viewModel is public.
 */
public final class AddressSearchFragment_MembersInjector implements b_2<AddressSearchFragment> {
    public static void injectViewModel(AddressSearchFragment addressSearchFragment, AddressSearchViewModel addressSearchViewModel) {
        addressSearchFragment.viewModel = addressSearchViewModel;
    }
}
