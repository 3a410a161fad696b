/*
 * Static provider that delegates to HomeModule.provideHomeViewModel with the given factory and
 * activity, so the returned model is activity-scoped and already injected. A null result raises a
 * NullPointerException with the quoted message.
 */
package com.garvebex.member.android.ui.home.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeViewModelFactory implements Factory<HomeViewModel> {
    public static HomeViewModel provideViewModel(HomeModule instance, ViewModelProvider.Factory factory, HomeActivity target) {
        return (HomeViewModel) Preconditions.checkNotNull(instance.provideHomeViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
    }
}
