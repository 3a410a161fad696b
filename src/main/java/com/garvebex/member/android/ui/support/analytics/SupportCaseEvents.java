/*
 * Analytics events of the support flow; every event except startSupport carries a support case id.
 */
package com.garvebex.member.android.ui.support.analytics;

public interface SupportCaseEvents {
    void caseCreated(long caseId);

    void gotoCase(long caseId);

    void sendMessage(long caseId, String messageType);

    void startSupport();
}
