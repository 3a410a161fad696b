/*
 * Hands each new list of support cases to the activity's adapter and then stops the
 * swipe-to-refresh spinner, so a spinner started by a pull-to-refresh ends once fresh data
 * arrives.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.p.r;

import com.garvebex.member.android.database.entity.SupportCase;

import g.f.b.k;

final class CaseListObserver<T> implements Observer<r<SupportCase>> {
    final SupportCaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(r<SupportCase> cases) {
        SupportCaseActivity.getAdapter(this.activity).b(cases);
        SwipeRefreshLayout swipeRefreshLayout = this.activity.getBinding().swipeRefreshSupportCase;
        k.a((Object) swipeRefreshLayout, "binding.swipeRefreshSupportCase");
        // This runs after the adapter update, so the indicator disappears only once the new list
        // has been handed over.
        swipeRefreshLayout.setRefreshing(false);
    }

    CaseListObserver(SupportCaseActivity activity) {
        this.activity = activity;
    }
}
