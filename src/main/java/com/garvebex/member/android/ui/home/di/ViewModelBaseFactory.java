/*
 * Wraps a HomeViewModelModule as a Dagger Provider of ViewModel. Both get() and the static
 * provideViewModel go through the module, so each call yields a new HomeViewModel. A null from the
 * module becomes a NullPointerException with the quoted message.
 */
package com.garvebex.member.android.ui.home.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelBaseFactory implements Factory<ViewModel> {
    private final HomeViewModelModule module;

    public ViewModelBaseFactory(HomeViewModelModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ViewModel get() {
        return provideViewModel(this.module);
    }

    public static ViewModelBaseFactory create(HomeViewModelModule module) {
        return new ViewModelBaseFactory(module);
    }

    public static ViewModel provideViewModel(HomeViewModelModule instance) {
        return (ViewModel) Preconditions.checkNotNull(instance.provideBaseViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
