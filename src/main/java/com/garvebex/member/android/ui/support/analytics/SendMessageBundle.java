package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

final class SendMessageBundle extends l implements b_2 {
    final long caseId;
    final String messageType;

    @Override // g.f.a.b_2
    public Object a(Object obj) {
        populateSendMessage((Bundle) obj);
        return r.a;
    }

    /**
     * This bundle has no screen key, unlike gotoCase. It holds only the case id and the message
     * type.
     */
    public final void populateSendMessage(Bundle bundle) {
        k.b(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.caseId);
        BundleExtensions.addKeyValue(bundle, "type", this.messageType);
    }

    SendMessageBundle(long caseId, String messageType) {
        super(1);
        this.caseId = caseId;
        this.messageType = messageType;
    }
}
