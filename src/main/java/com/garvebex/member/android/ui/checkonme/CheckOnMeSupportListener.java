/*
 * Round-button handler that logs the start-support event and then opens SupportCaseActivity from
 * the check-on-me activity, passing true. Logging runs first, so the event is sent even if the
 * launch then throws.
 */
package com.garvebex.member.android.ui.checkonme;

import com.garvebex.member.android.ui.common.RoundButtonListener;
import com.garvebex.member.android.ui.support.SupportCaseActivity;

public final class CheckOnMeSupportListener implements RoundButtonListener {
    final CheckOnMeActivity activity;

    @Override
    public void onRoundButtonClicked() {
        this.activity.getComAnalytics().logStartSupport();
        SupportCaseActivity.Companion.start(this.activity, true);
    }

    CheckOnMeSupportListener(CheckOnMeActivity checkOnMeActivity) {
        this.activity = checkOnMeActivity;
    }
}
