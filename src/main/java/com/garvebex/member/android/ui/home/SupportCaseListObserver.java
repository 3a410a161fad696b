/*
 * Passes each new paged list of support cases to the adapter it was built with, so the adapter can
 * display the latest list. No other state is kept.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.ui.support.cases.SupportCaseAdapter;

final class SupportCaseListObserver implements androidx.lifecycle.Observer<androidx.paging.PagedList<SupportCase>> {
    final SupportCaseAdapter presenter;

    @Override
    public final void onChanged(androidx.paging.PagedList<SupportCase> rVar) {
        this.presenter.submitList(rVar);
    }

    SupportCaseListObserver(SupportCaseAdapter supportCaseAdapter) {
        this.presenter = supportCaseAdapter;
    }
}
