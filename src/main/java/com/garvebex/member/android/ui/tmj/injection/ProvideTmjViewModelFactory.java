package com.garvebex.member.android.ui.tmj.injection;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.tmj.TMJActivity;
import com.garvebex.member.android.ui.tmj.TmjViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTmjViewModelFactory implements Factory<TmjViewModel> {

    /**
     * A null from createViewModel always ends in NullPointerException with this message. A
     * non-null result is returned unchanged.
     */
    public static TmjViewModel proxyProvideTmjViewModel(TMJActivityModule instance, ViewModelProvider.Factory factory, TMJActivity activity) {
        TmjViewModel viewModel = instance.createViewModel(factory, activity);
        if (viewModel != null) {
            return (TmjViewModel)Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

}
