/*
 * Sends the support flow's analytics through AnalyticsSender, pairing each event name with a
 * function object that fills the event's Bundle. Events that carry a case id get a fresh filler
 * that captures the id, while START_SUPPORT reuses the stateless SupportCasesListBundle singleton.
 */
package com.garvebex.member.android.ui.support.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class SupportCaseEventsImpl implements SupportCaseEvents {
    private final AnalyticsSender analytics;

    public SupportCaseEventsImpl(AnalyticsSender analyticsSender) {
        // The null check names the parameter analyticsEvent, so that name is the one that appears
        // in the failure.
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsEvent");
        this.analytics = analyticsSender;
    }

    @Override // com.garvebex.member.android.ui.support.analytics.SupportCaseEvents
    public void startSupport() {
        this.analytics.sendEventWith("START_SUPPORT", SupportCasesListBundle.INSTANCE);
    }

    @Override // com.garvebex.member.android.ui.support.analytics.SupportCaseEvents
    public void caseCreated(long caseId) {
        this.analytics.sendEventWith("SUPPORT_CASE_CREATED", new CaseCreatedBundle(caseId));
    }

    @Override // com.garvebex.member.android.ui.support.analytics.SupportCaseEvents
    public void sendMessage(long caseId, String messageType) {
        // Only messageType is checked, because caseId is a primitive long and cannot be null.
        Intrinsics.checkParameterIsNotNull(messageType, "messageType");
        this.analytics.sendEventWith("SEND_MESSAGE", new SendMessageBundle(caseId, messageType));
    }

    @Override // com.garvebex.member.android.ui.support.analytics.SupportCaseEvents
    public void gotoCase(long caseId) {
        this.analytics.sendEventWith("GOTO_SUPPORT_CASE", new GotoSupportCaseBundle(caseId));
    }
}
