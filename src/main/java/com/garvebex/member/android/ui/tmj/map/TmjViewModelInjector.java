/*
 * Dagger members injector that sets RouteFragment.viewModel from a TmjViewModel provider; the
 * static form lets a caller assign a view model it already holds.
 */
package com.garvebex.member.android.ui.tmj.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TmjViewModelInjector implements MembersInjector<RouteFragment> {

    private final Provider<TmjViewModel> viewModelProvider;

    public TmjViewModelInjector(Provider<TmjViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(RouteFragment instance) {
        // The provider is called once for each fragment that is injected.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(RouteFragment instance, TmjViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
