package com.garvebex.member.android.ui.feedback.injection;

import com.garvebex.member.android.ui.feedback.FeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Injector used by AndroidInjection.inject in FeedbackActivity.onCreate to fill its fields.
 */
public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
    }
}
