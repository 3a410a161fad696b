package com.garvebex.member.android.ui.feedback.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.feedback.FeedbackActivity;
import com.garvebex.member.android.ui.feedback.FeedbackViewModel;

public final class FeedbackActivityModule {

    /**
     * The returned instance is scoped to target, so a recreated activity gets the same one back.
     * Its fields are injected on every call.
     */
    public final FeedbackViewModel provideViewModel(ViewModelProvider.Factory factory, FeedbackActivity target) {
        FeedbackViewModel viewModel = ViewModelProviders.of(target, factory).get(FeedbackViewModel.class);
        App.Companion.getAppComponent().inject(viewModel);
        return viewModel;
    }
}
