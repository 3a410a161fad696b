/*
 * Pull-to-refresh listener that asks the view model to refresh the support cases; the view model
 * raises its refreshing flag and clears the repository's case cache.
 */
package com.garvebex.member.android.ui.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SupportCaseActivity activity;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.activity.getViewModel().refreshSupportCases();
    }

    RefreshListener(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
