package com.garvebex.member.android.core.services;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.garvebex.member.android.coroutine.LocationExtensions;
import com.garvebex.member.android.logging.Logger;

import g.f.b.l;
import g.r;

import kotlinx.coroutines.L;
import kotlinx.coroutines.da;

/**
 * Receives each location update and returns r.a as the callback result.
 */
final class LocationUpdateHandler extends l implements g.f.a.b_2 {

    @Override
    public Object a(Object obj) {
        this.handleLocation((Location) obj);
        return r.a;
    }

    /**
     * Compares the fix with the stored last location and logs the distance. It then uploads the
     * fix in every case, including when there is no last location.
     */
    public final void handleLocation(Location it) {
        LatLng last = LocationTrackingService.getLastLocation(this.this$0);

        if (last != null) {
            // The int cast drops the fraction, so 29.9 becomes 29 and still counts as arrived.
            int distance = (int) c.c.d.a.b_2.b(last, LocationExtensions.toLatLng(it));
            // Closer than 30 metres counts as arrived.
            if (distance < 30) {
                Intent intent = new Intent("TMJ_ARRIVED_INTENT_KEY");
                this.this$0.sendBroadcast(intent);
                this.this$0.getDebugLogViewSender().log("Trigger arrive event");
            }
            this.this$0.getDebugLogViewSender().log("Distance to destination: " + distance + " meters");

            // Mask 4 leaves the throwable argument at its default.
            Logger.log$default(Logger.INSTANCE, this.this$0.getClass(),
                    "Distance to destination: " + distance + " meters", null, 4, null);
        }

        // Mask 3 leaves the first two arguments at their defaults. The upload runs in a new
        // coroutine, so this handler returns without waiting for it.
        kotlinx.coroutines.d_2.b(
                L.a(da.b()),
                null,
                null,
                new LocationUploadCoroutine(this, it, null),
                3,
                null
        );
    }

    LocationUpdateHandler(LocationTrackingService service) {
        // Declares a one-argument function.
        super(1);
        this.this$0 = service;
    }

    final LocationTrackingService this$0;
}
