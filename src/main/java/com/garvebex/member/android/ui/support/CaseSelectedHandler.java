/*
 * Handles a tap on a support case in the list by opening that case's chat through the activity and
 * recording a goto-case analytics event with the same id. The single-argument entry point a casts
 * its argument to SupportCase, delegates to onCaseSelected and returns r.a.
 */
package com.garvebex.member.android.ui.support;

import com.garvebex.member.android.database.entity.SupportCase;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

final class CaseSelectedHandler extends l implements b_2 {
    final SupportCaseActivity activity;

    @Override // g.f.a.b_2
    public Object a(Object obj) {
        onCaseSelected((SupportCase) obj);
        return r.a;
    }

    CaseSelectedHandler(SupportCaseActivity supportCaseActivity) {
        super(1);
        this.activity = supportCaseActivity;
    }

    public final void onCaseSelected(SupportCase supportCase) {
        k.b(supportCase, "it");
        SupportCaseActivity.launchChat(this.activity, supportCase.getId());
        // The event is logged after the chat launch, through the injected SupportCaseEvents, and
        // both steps use the same case id.
        this.activity.getSupportCaseAnalytics().gotoCase(supportCase.getId());
    }
}
