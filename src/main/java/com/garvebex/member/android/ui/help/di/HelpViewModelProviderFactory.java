/*
 * Dagger Factory that wraps HelpViewModelModule and asks it for a view model on each get call. The
 * static methods create and provideViewModelInstance are shortcuts for the same steps.
 */
package com.garvebex.member.android.ui.help.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpViewModelProviderFactory implements Factory<ViewModel> {
    private final HelpViewModelModule module;

    public HelpViewModelProviderFactory(HelpViewModelModule module) {
        this.module = module;
    }

    @Override
    public ViewModel get() {
        // Nothing is cached, so each get returns a new HelpViewModel from the module.
        return provideViewModelInstance(module);
    }

    public static HelpViewModelProviderFactory create(HelpViewModelModule module) {
        return new HelpViewModelProviderFactory(module);
    }

    public static ViewModel provideViewModelInstance(HelpViewModelModule instance) {
        // Throws a NullPointerException with this message if the module returns null.
        return (ViewModel) Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
