package com.garvebex.member.android.ui.feedback.injection;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.feedback.FeedbackViewModel;

public final class FeedbackViewModelModule {

    /**
     * Returns a bare instance; its repositories stay unset until injected.
     */
    public final ViewModel provideViewModel() {
        return new FeedbackViewModel();
    }
}
