/*
 * A no-argument action that opens the help countdown dialog on the activity's fragment manager
 * under the tag "HelpCountdownDialog". It then records the activate-help touch through the
 * activity's home analytics. invoke runs both steps and returns Unit.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;

final class HelpCountdownAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final HomeActivity activity;

    HelpCountdownAction(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    public final void showHelpCountdown() {
        new HelpCountdownDialogFragment().show(this.activity.getSupportFragmentManager(), "HelpCountdownDialog");
        this.activity.getHomeAnalytics().trackActivateHelpTouch();
    }

    @Override
    public kotlin.Unit invoke() {
        showHelpCountdown();
        return kotlin.Unit.INSTANCE;
    }
}
