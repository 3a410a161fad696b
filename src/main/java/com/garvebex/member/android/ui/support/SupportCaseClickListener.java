/*
 * Click handler that first starts a notification fetch through the view model and then logs the
 * startSupport analytics event through the injected SupportCaseEvents.
 */
package com.garvebex.member.android.ui.support;

import android.view.View;

final class SupportCaseClickListener implements View.OnClickListener {
    final SupportCaseActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getViewModel().fetchNotifications();
        this.activity.getSupportCaseAnalytics().startSupport();
    }

    SupportCaseClickListener(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
