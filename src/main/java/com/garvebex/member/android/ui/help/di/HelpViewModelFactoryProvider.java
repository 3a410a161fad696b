/*
 * Dagger factory helper that returns the help screen's view model by delegating to
 * HelpViewModelProvider.createViewModel.
 */
package com.garvebex.member.android.ui.help.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.help.HelpActivity;
import com.garvebex.member.android.ui.help.HelpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelpViewModelFactoryProvider implements Factory<HelpViewModel> {
    public static HelpViewModel provideHelpViewModel(HelpViewModelProvider instance, ViewModelProvider.Factory factory,
                                                     HelpActivity target) {
        // Throws a NullPointerException with this message if the provider returns null, so callers
        // always get a non-null view model.
        return (HelpViewModel) Preconditions
                .checkNotNull(instance.createViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
    }
}
