package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.ui.common.RoundButtonListener;
import com.garvebex.member.android.ui.support.SupportCaseActivity;

public final class SupportCaseActionListener implements RoundButtonListener {
    final HomeActivity activity;

    /**
     * Navigation starts before the click is logged. The true flag is passed to
     * SupportCaseActivity.start as given.
     */
    @Override
    public void onRoundButtonClicked() {
        SupportCaseActivity.Companion.start(this.activity, true);
        this.activity.getHomeAnalytics().logSupportCaseButtonClicked();
    }

    SupportCaseActionListener(HomeActivity activity) {
        this.activity = activity;
    }
}
