/*
 * Function object that fills an analytics Bundle for a sent message, adding the captured case id
 * under support_case_id and the message type under type. Both values are fixed at construction, so
 * each event gets its own instance.
 */
package com.garvebex.member.android.ui.support.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SendMessageBundle extends Lambda implements Function1 {
    final long caseId;
    final String messageType;

    @Override // g.f.a.b_2
    public Object invoke(Object obj) {
        populateSendMessage((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void populateSendMessage(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
        BundleExtensions.addKeyValue(bundle, "support_case_id", this.caseId);
        // SupportCaseEventsImpl.sendMessage null-checks messageType before building this object;
        // this class does not check it.
        BundleExtensions.addKeyValue(bundle, "type", this.messageType);
    }

    SendMessageBundle(long caseId, String messageType) {
        super(1);
        this.caseId = caseId;
        this.messageType = messageType;
    }
}
