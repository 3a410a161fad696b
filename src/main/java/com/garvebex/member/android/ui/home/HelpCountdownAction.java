package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;

/**
 * Opens the help countdown dialog with the "HelpCountdownDialog" tag and then records the
 * activate-help touch for analytics.
 */
final class HelpCountdownAction extends g.f.b.l implements g.f.a.a_2 {
    final HomeActivity activity;

    HelpCountdownAction(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    public final void showHelpCountdown() {
        new HelpCountdownDialogFragment().a(this.activity.getSupportFragmentManager(), "HelpCountdownDialog");
        this.activity.getHomeAnalytics().trackActivateHelpTouch();
    }

    @Override
    public Object invoke() {
        showHelpCountdown();
        return g.r.a;
    }
}
