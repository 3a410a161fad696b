package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.ui.chat.ChatListActivity;

/**
 * Click action for a support case: opens its chat list by id, then reports the same id to home
 * analytics.
 */
final class OpenSupportCaseAction extends g.f.b.l implements g.f.a.b_2 {
    final HomeActivity activity;

    OpenSupportCaseAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    public final void onSupportCaseClicked(SupportCase supportCase) {
        g.f.b.k.b(supportCase, "it");
        ChatListActivity.Companion.start(this.activity, supportCase.getId());
        this.activity.getHomeAnalytics().trackOpenSupportCase(Long.valueOf(supportCase.getId()));
    }

    @Override
    public Object a(Object obj) {
        onSupportCaseClicked((SupportCase) obj);
        return g.r.a;
    }
}
