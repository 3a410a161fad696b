/*
 * Maps each CheckOnMeAnalytics call to a named event sent through one AnalyticsSender. Calls that
 * carry data build a small function object that writes those values into a Bundle and pass it to
 * sendEventWith. Calls without data go through the sender's default sendEvent helper with null in
 * place of parameters. No state is kept between calls.
 */
package com.garvebex.member.android.ui.checkonme.a;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class ComAnalyticsImpl implements CheckOnMeAnalytics {
    /**
     * Rejected if null at construction, so every method can use it without a check.
     */
    private final AnalyticsSender analytics;

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logDuration(long comId, int durationInMinutes, int locationCharacterCount, int notesCharacterCount, double startLat, double startLng) {
        this.analytics.sendEventWith("COM_START", new ComDurationParams(comId, durationInMinutes, locationCharacterCount, notesCharacterCount, startLat, startLng));
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logEndNo(long comId, long timeElapsed) {
        // COM_END_NO and COM_END_YES carry the same two keys; only the event name differs.
        this.analytics.sendEventWith("COM_END_NO", new ComEndNoParams(comId, timeElapsed));
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logEnd() {
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.analytics, "COM_END", null, 2, null);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logGotoInfo() {
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.analytics, "GOTO_COM_INFO", null, 2, null);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logFocusLocation() {
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.analytics, "FOCUS_ENTER_LOCATION", null, 2, null);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logFocusNotes() {
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.analytics, "FOCUS_ENTER_NOTES", null, 2, null);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logChangeDuration() {
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.analytics, "CHANGE_DURATION", null, 2, null);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logBack() {
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.analytics, "COM_BACK", null, 2, null);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logEndYes(long comId, long timeElapsed) {
        this.analytics.sendEventWith("COM_END_YES", new ComEndYesParams(comId, timeElapsed));
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logCallSupport() {
        // Both support events reuse stateless singleton parameter objects that only add screen
        // CHECK_ON_ME.
        this.analytics.sendEventWith("CALL_SONDER", CallSupportParams.INSTANCE);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logStartSupport() {
        this.analytics.sendEventWith("START_SUPPORT", StartSupportParams.INSTANCE);
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void logSafe(String text) {
        // A null text throws here, before any event is sent; the check's label is value.
        Intrinsics.checkParameterIsNotNull(text, "value");
        this.analytics.sendEventWith("COM_SAFE", new ComSafeParams(text));
    }

    @Override // com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics
    public void trackScreen() {
        // Sends NETWORK_STATUS, the same fixed name on every call, with no parameters.
        AnalyticsSender.AnalyticsSenderDefaults.sendEvent(this.analytics, "NETWORK_STATUS", null, 2, null);
    }

    public ComAnalyticsImpl(AnalyticsSender analyticsEvent) {
        // Null is rejected here instead of failing later on the first event.
        Intrinsics.checkParameterIsNotNull(analyticsEvent, "analyticsEvent");
        this.analytics = analyticsEvent;
    }
}
