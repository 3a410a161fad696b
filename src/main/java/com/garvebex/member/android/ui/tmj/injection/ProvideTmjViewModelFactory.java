/*
 * Dagger factory that supplies the TmjViewModel for a TMJActivity by handing a
 * ViewModelProvider.Factory and the activity to TMJActivityModule.createViewModel. get reads both
 * providers and delegates to proxyProvideTmjViewModel, which turns a null result into a
 * NullPointerException with the non-@Nullable message. Unlike the other two factories here, this
 * one has no static create method, so instances are built with the constructor.
 */
package com.garvebex.member.android.ui.tmj.injection;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.tmj.TMJActivity;
import com.garvebex.member.android.ui.tmj.TmjViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTmjViewModelFactory implements Factory<TmjViewModel> {
    private final TMJActivityModule module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<TMJActivity> activityProvider;

    public ProvideTmjViewModelFactory(TMJActivityModule module, Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<TMJActivity> activityProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Both providers are read on every call; the activity's ViewModelStore decides whether the view
     * model is new.
     */
    @Override
    public TmjViewModel get() {
        return proxyProvideTmjViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }

    public static TmjViewModel proxyProvideTmjViewModel(TMJActivityModule instance, ViewModelProvider.Factory factory, TMJActivity activity) {
        TmjViewModel viewModel = instance.createViewModel(factory, activity);
        // A null from createViewModel becomes a NullPointerException here instead of being
        // returned to the caller.
        if (viewModel != null) {
            return (TmjViewModel)Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

}
