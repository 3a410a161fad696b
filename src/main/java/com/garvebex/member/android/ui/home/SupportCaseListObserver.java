package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.ui.support.cases.SupportCaseAdapter;

/**
 * Passes every support case list update to the adapter unchanged; no filtering happens here.
 */
final class SupportCaseListObserver<T> implements androidx.lifecycle.B<b.p.r<SupportCase>> {
    final SupportCaseAdapter presenter;

    @Override
    public final void a(b.p.r<SupportCase> rVar) {
        this.presenter.b(rVar);
    }

    SupportCaseListObserver(SupportCaseAdapter supportCaseAdapter) {
        this.presenter = supportCaseAdapter;
    }
}
