/*
 * Captures the journey-start data passed to trackStart: an int id, a destination id, start and
 * destination coordinates, and a transport mode. When invoked, it writes these seven values into a
 * Bundle for the TMJ_START event.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TmjStartParams extends Lambda<Unit> implements Function1<Bundle, Unit> {
    final int tmjId;
    final String destinationId;
    final double startLat;
    final double startLng;
    final double dstLat;
    final double dstLng;
    final String transportationMode;

    public final Unit invoke(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        BundleExtensions.addKeyValue($receiver, "tmj_id", tmjId);
        // trackStart does not null-check destinationId, so whatever it holds, including null, is
        // handed to addKeyValue as it is.
        BundleExtensions.addKeyValue($receiver, "destination_id", destinationId);
        // Coordinates use the same start_ and dst_ keys as TmjEndYesParams, so the two events
        // share those parameter names.
        BundleExtensions.addKeyValue($receiver, "start_lat", startLat);
        BundleExtensions.addKeyValue($receiver, "start_lng", startLng);
        BundleExtensions.addKeyValue($receiver, "dst_lat", dstLat);
        BundleExtensions.addKeyValue($receiver, "dst_lng", dstLng);
        BundleExtensions.addKeyValue($receiver, "transportation_mode", transportationMode);
        return Unit.INSTANCE;
    }

    TmjStartParams(int tmjId, String destinationId, double startLat, double startLng,
                   double dstLat, double dstLng, String transportationMode) {
        super(1);
        this.tmjId = tmjId;
        this.destinationId = destinationId;
        this.startLat = startLat;
        this.startLng = startLng;
        this.dstLat = dstLat;
        this.dstLng = dstLng;
        this.transportationMode = transportationMode;
    }

}
