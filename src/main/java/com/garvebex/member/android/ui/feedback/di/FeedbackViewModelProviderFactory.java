/*
 * Keeps one FeedbackViewModelModule, given to the constructor or to create, and serves its view
 * model as a Dagger Factory. Unlike FeedbackViewModelFactory, nothing here scopes the instance to
 * an activity or injects it.
 */
package com.garvebex.member.android.ui.feedback.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.feedback.injection.FeedbackViewModelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() calls the module every time, so each request yields a new view model without its
 * repositories.
 */
public final class FeedbackViewModelProviderFactory implements Factory<ViewModel> {
    private final FeedbackViewModelModule module;

    public FeedbackViewModelProviderFactory(FeedbackViewModelModule module) {
        this.module = module;
    }

    @Override
    public ViewModel get() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedbackViewModelProviderFactory create(FeedbackViewModelModule module) {
        return new FeedbackViewModelProviderFactory(module);
    }
}
