/*
 * Implements TmjAnalytics by forwarding each event to the injected AnalyticsSender under a fixed
 * event name. Events without data go through DefaultImpls.sendEventWith$default, which fills in
 * the omitted parameter argument. Events with data build a function object that fills a Bundle and
 * pass it to sendEventWith. The screen-only events use a shared singleton for this; the others
 * build a new instance per call. The mode, placeId and id-list Strings are checked for null first,
 * so a null one throws before anything is sent.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import com.garvebex.member.android.analytics.AnalyticsSender;

import kotlin.jvm.internal.Intrinsics;

public final class TmjAnalyticsImpl implements TmjAnalytics {
    private final AnalyticsSender analyticsSender;

    @Override
    public void trackBack() {
        // The mask value 2 marks the second argument, the parameter builder, as omitted. The
        // sender's default is therefore used in place of the null passed here.
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsSender, "TMJ_BACK", null, 2, null);
    }

    @Override
    public void trackEnd() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsSender, "TMJ_END", null, 2, null);
    }

    @Override
    public void trackStartSupport() {
        AnalyticsSender sender = this.analyticsSender;
        // START_SUPPORT and CALL_SONDER both carry only screen = TMJ, so only the event name tells
        // them apart.
        StartSupportParams params = StartSupportParams.INSTANCE;
        sender.sendEventWith("START_SUPPORT", params);
    }

    @Override
    public void trackCallSonder() {
        AnalyticsSender sender = this.analyticsSender;
        CallSonderParams params = CallSonderParams.INSTANCE;
        sender.sendEventWith("CALL_SONDER", params);
    }

    @Override
    public void trackEndNo() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsSender, "TMJ_END_NO", null, 2, null);
    }

    @Override
    public void trackGotoInfo() {
        AnalyticsSender.DefaultImpls.sendEventWith$default(this.analyticsSender, "GOTO_TMJ_INFO", null, 2, null);
    }

    @Override
    public void trackStart(int tmjId, String destinationId, double startLat, double startLng, double dstLat, double dstLng, String mode) {
        // Only mode is checked here, so a null mode throws before sending. destinationId is not
        // checked and is passed on as given.
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        AnalyticsSender sender = this.analyticsSender;
        TmjStartParams params = new TmjStartParams(tmjId, destinationId, startLat, startLng, dstLat, dstLng, mode);
        sender.sendEventWith("TMJ_START", params);
    }

    @Override
    public void trackEndYes(long tmjId, double startLat, double startLng, double dstLat, double dstLng, double endLat, double endLng, String mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        AnalyticsSender sender = this.analyticsSender;
        TmjEndYesParams params = new TmjEndYesParams(tmjId, startLat, startLng, dstLat, dstLng, endLat, endLng, mode);
        sender.sendEventWith("TMJ_END_YES", params);
    }

    @Override
    public void trackDestinationEdit(int characters) {
        AnalyticsSender sender = this.analyticsSender;
        DestinationEditParams params = new DestinationEditParams(characters);
        sender.sendEventWith("TMJ_DESTINATION_EDIT", params);
    }

    @Override
    public void trackDestinationToggleFavorite(String placeId, boolean value) {
        Intrinsics.checkParameterIsNotNull(placeId, "placeId");
        AnalyticsSender sender = this.analyticsSender;
        ToggleFavoriteParams params = new ToggleFavoriteParams(placeId, value);
        sender.sendEventWith("TMJ_DESTINATION_TOGGLE_FAVORITE", params);
    }

    @Override
    public void trackDestinationFocus(int recentCount, String recentIds, int favouriteCount, String favouritesIds) {
        Intrinsics.checkParameterIsNotNull(recentIds, "recentIds");
        Intrinsics.checkParameterIsNotNull(favouritesIds, "favouritesIds");
        AnalyticsSender sender = this.analyticsSender;
        DestinationFocusParams params = new DestinationFocusParams(recentCount, recentIds, favouriteCount, favouritesIds);
        sender.sendEventWith("TMJ_DESTINATION_FOCUS", params);
    }

    public TmjAnalyticsImpl(AnalyticsSender analyticsEvent) {
        super();
        Intrinsics.checkParameterIsNotNull(analyticsEvent, "analyticsEvent");
        this.analyticsSender = analyticsEvent;
    }

}
