/*
 * On each static info change, passes the localized feedback email to the activity as the
 * recipient. If no localized data or email exists, it passes an empty string instead.
 */
package com.garvebex.member.android.ui.feedback;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

final class StaticInfoObserver implements Observer<LocalStaticInfo>
{
    @Override
    public final void onChanged(final LocalStaticInfo staticInfo) {
        final FeedbackActivity feedbackActivity = activity;
        final StaticInfoData localizedData = staticInfo.getStaticInfo().getLocalizedData();
        String feedback_email;
        // Either missing case ends with an empty string, so setRecipientEmail is never given null.
        if (localizedData == null || (feedback_email = localizedData.getFeedback_email()) == null) {
            feedback_email = "";
        }
        FeedbackActivity.setRecipientEmail(feedbackActivity, feedback_email);
    }

    StaticInfoObserver(final FeedbackActivity feedbackActivity){
        activity = feedbackActivity;
    }

    final FeedbackActivity activity;
}
