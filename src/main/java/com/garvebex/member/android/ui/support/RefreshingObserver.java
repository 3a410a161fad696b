/*
 * Keeps the swipe-to-refresh spinner in step with an observed Boolean: true shows the spinner and
 * false hides it.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import g.f.b.k;

final class RefreshingObserver<T> implements Observer<Boolean> {
    final SupportCaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        SwipeRefreshLayout swipeRefreshLayout = this.activity.getBinding().swipeRefreshSupportCase;
        k.a((Object) swipeRefreshLayout, "binding.swipeRefreshSupportCase");
        k.a((Object) bool, "it");
        // The value is unboxed here, so every emitted value must be non-null.
        swipeRefreshLayout.setRefreshing(bool.booleanValue());
    }

    RefreshingObserver(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
