/*
 * Declares the analytics events of the TMJ flow. Some events take no arguments: back, end, end-no,
 * info, start-support and call. Others carry journey ids, coordinates and a transport mode, a
 * favourite toggle, or details of the destination input.
 */
package com.garvebex.member.android.ui.tmj.analytics;

/**
 * Analytics events of the TMJ flow.
 */
public interface TmjAnalytics {

    public abstract void trackBack();

    public abstract void trackEnd();

    public abstract void trackStartSupport();

    public abstract void trackCallSonder();

    public abstract void trackEndNo();

    public abstract void trackGotoInfo();

    /**
     * tmjId is an int here, while trackEndYes takes a long.
     */
    public abstract void trackStart(int tmjId, String destinationId, double startLat, double startLng, double dstLat, double dstLng, String mode);

    public abstract void trackEndYes(long tmjId, double startLat, double startLng, double dstLat, double dstLng, double endLat, double endLng, String mode);

    public abstract void trackDestinationEdit(int characters);

    public abstract void trackDestinationToggleFavorite(String placeId, boolean value);

    public abstract void trackDestinationFocus(int recentCount, String recentIds, int favouriteCount, String favouriteIds);

}
