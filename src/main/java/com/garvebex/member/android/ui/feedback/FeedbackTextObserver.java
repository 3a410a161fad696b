/*
 * Forwards each new string from the observed LiveData to FeedbackActivity.sendFeedback for the
 * activity given at construction.
 */
package com.garvebex.member.android.ui.feedback;

import androidx.lifecycle.Observer;

final class FeedbackTextObserver implements Observer<String>
{
    @Override
    public final void onChanged(final String s) {
        FeedbackActivity.sendFeedback(activity, s);
    }

    FeedbackTextObserver(final FeedbackActivity feedbackActivity){
        activity = feedbackActivity;
    }

    final FeedbackActivity activity;
}
