/*
 * Runs for each new Location as a one-argument Kotlin function. It measures the distance from the
 * service's last location and broadcasts an arrival intent when that distance is under 30 metres.
 * It logs the distance to both the debug view sender and Logger, then launches an upload coroutine
 * on the IO dispatcher. The upload runs for every location, even when no last location is known
 * yet.
 */
package com.garvebex.member.android.core.services;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.garvebex.member.android.coroutine.LocationExtensions;
import com.garvebex.member.android.logging.Logger;

import com.google.maps.android.SphericalUtil;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

final class LocationUpdateHandler extends Lambda<Unit> implements Function1<Location, Unit> {

    @Override
    public Unit invoke(Location obj) {
        this.handleLocation((Location) obj);
        return Unit.INSTANCE;
    }

    public final void handleLocation(Location it) {
        LatLng last = LocationTrackingService.getLastLocation(this.this$0);

        if (last != null) {
            // SphericalUtil returns metres as a double, and the cast truncates it. So 29.9 m
            // becomes 29 and counts as arrived, while 30.2 m becomes 30 and does not.
            int distance = (int) SphericalUtil.computeDistanceBetween(last, LocationExtensions.toLatLng(it));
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

        // A new CoroutineScope is built on each call, so each upload runs as its own job on the IO
        // dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new LocationUploadCoroutine(this, it).invokeSuspend(c));
    }

    LocationUpdateHandler(LocationTrackingService service) {
        // 1 is the function's arity: the single Location argument.
        super(1);
        this.this$0 = service;
    }

    final LocationTrackingService this$0;

    final LocationTrackingService getService() {
        return this.this$0;
    }
}
