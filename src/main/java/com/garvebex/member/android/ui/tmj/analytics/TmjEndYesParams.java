/*
 * Captures the end-of-journey data passed to trackEndYes: a long id, three coordinate pairs
 * (start, destination and end) and a transport mode. When invoked, it writes all eight values into
 * a Bundle for the TMJ_END_YES event.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TmjEndYesParams extends Lambda<Unit> implements Function1<Bundle, Unit> {
    final long tmjId;
    final double startLat;
    final double startLng;
    final double dstLat;
    final double dstLng;
    final double endLat;
    final double endLng;
    final String transportationMode;

    public final Unit invoke(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // addKeyValue receives a long for tmj_id here but an int in TmjStartParams, so a different
        // overload is chosen for the two events.
        BundleExtensions.addKeyValue($receiver, "tmj_id", tmjId);
        BundleExtensions.addKeyValue($receiver, "start_lat", startLat);
        BundleExtensions.addKeyValue($receiver, "start_lng", startLng);
        BundleExtensions.addKeyValue($receiver, "dst_lat", dstLat);
        BundleExtensions.addKeyValue($receiver, "dst_lng", dstLng);
        BundleExtensions.addKeyValue($receiver, "end_lat", endLat);
        BundleExtensions.addKeyValue($receiver, "end_lng", endLng);
        // transportationMode comes from the mode argument, which trackEndYes has already checked
        // is non-null.
        BundleExtensions.addKeyValue($receiver, "transportation_mode", transportationMode);
        return Unit.INSTANCE;
    }

    TmjEndYesParams(long tmjId, double startLat, double startLng, double dstLat, double dstLng,
                   double endLat, double endLng, String transportationMode) {
        super(1);
        this.tmjId = tmjId;
        this.startLat = startLat;
        this.startLng = startLng;
        this.dstLat = dstLat;
        this.dstLng = dstLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.transportationMode = transportationMode;
    }

}
