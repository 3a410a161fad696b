/*
 * Dagger factory for TmjViewModel that gets a ViewModelProvider.Factory and the target
 * RouteFragment from its providers and hands both to RouteViewModelProvider.provideViewModel.
 * Unlike the other route factories, it has no static create method, and its module field is a
 * RouteViewModelProvider rather than a RouteModule.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.tmj.map.RouteFragment;
import com.garvebex.member.android.ui.tmj.map.TmjViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRouteViewModelFactory implements Factory<TmjViewModel> {

    private final RouteViewModelProvider module;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * The fragment supplies the ViewModel store, so the returned model is tied to that fragment's
     * lifecycle.
     */
    private final Provider<RouteFragment> targetProvider;

    public ProvideRouteViewModelFactory(
            RouteViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<RouteFragment> targetProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.targetProvider = targetProvider;
    }

    public static TmjViewModel provideRouteViewModel(
            RouteViewModelProvider instance, ViewModelProvider.Factory factory, RouteFragment target) {
        return Preconditions.checkNotNull(
                instance.provideViewModel(factory, target),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TmjViewModel get() {
        return provideRouteViewModel(module, factoryProvider.get(), targetProvider.get());
    }
}
