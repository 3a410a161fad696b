/*
 * Dagger factory that yields a ViewModel from ChatViewModelModule: create wraps a module, get
 * delegates to the static provideViewModel, and that method rejects a null result.
 */
package com.garvebex.member.android.ui.chat.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProviderFactory implements Factory<ViewModel> {

    private final ChatViewModelModule module;

    public ViewModelProviderFactory(ChatViewModelModule module) {
        this.module = module;
    }

    @Override
    public ViewModel get() {
        // Nothing is cached, so each get builds a fresh instance, because the module method
        // constructs a new one per call.
        return provideViewModel(module);
    }

    public static ViewModelProviderFactory create(ChatViewModelModule module) {
        return new ViewModelProviderFactory(module);
    }

    public static ViewModel provideViewModel(ChatViewModelModule instance) {
        ViewModel viewModel = instance.provideViewModel();
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (ViewModel) viewModel;
    }
}
