/*
 * Wraps ViewModelModule as a Factory: each get() asks the module for a new SignUpViewModel and
 * rejects a null one.
 */
package com.garvebex.member.android.ui.signup.a;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProviderFactory implements Factory<ViewModel> {
    private final ViewModelModule module;

    @Override
    public ViewModel get() {
        return provideViewModel(this.module);
    }

    public static ViewModelProviderFactory create(ViewModelModule module) {
        return new ViewModelProviderFactory(module);
    }

    /**
     * This static form lets callers provide a view model without a factory instance. checkNotNull
     * throws NullPointerException with the message text if the module returns null.
     */
    public static ViewModel provideViewModel(ViewModelModule instance) {
        return (ViewModel) Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ViewModelProviderFactory(ViewModelModule module) {
        this.module = module;
    }
}
