/*
 * A single static pass-through to FeedbackActivityModule: it hands back the module's
 * activity-scoped, freshly injected view model unchanged, and a null from the module becomes a
 * NullPointerException carrying the message given here.
 */
package com.garvebex.member.android.ui.feedback.di;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.feedback.FeedbackActivity;
import com.garvebex.member.android.ui.feedback.FeedbackViewModel;

import dagger.internal.Preconditions;

/**
 * Provides FeedbackActivity's view model through FeedbackActivityModule for the given activity.
 */
public final class FeedbackViewModelFactory {
    public static FeedbackViewModel provideViewModel(FeedbackActivityModule instance, ViewModelProvider.Factory factory,
                                                     FeedbackActivity target) {
        return Preconditions.checkNotNull(instance.provideViewModel(factory, target), "Cannot return null from a non-@Nullable @Provides method");
    }
}
