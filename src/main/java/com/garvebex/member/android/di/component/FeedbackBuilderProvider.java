/*
 * Supplies FeedbackActivitySubcomponent factories as fresh inner instances of the stored
 * DaggerAppComponent, one per get() call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.feedback.injection.FeedbackActivitySubcomponent;

import javax.inject.Provider;

class FeedbackBuilderProvider implements Provider<FeedbackActivitySubcomponent.Factory> {
    /**
     * Final field set only in the constructor; get() reads it without a null check.
     */
    final DaggerAppComponent component;

    FeedbackBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public FeedbackActivitySubcomponent.Factory get() {
        return component.new FeedbackActivitySubcomponentFactory();
    }
}
