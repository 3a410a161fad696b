/*
 * Contract for location access: a suspending lookup of the last known location, plus calls to
 * start and stop continuous updates delivered to a callback.
 */
package com.garvebex.member.android.repository.location;

import android.location.Location;

import kotlin.Unit;

public interface LocationRepository {
    Object getLastKnownLocation(kotlin.coroutines.Continuation<? super Location> continuation);

    void requestLocationUpdates(kotlin.jvm.functions.Function1<? super Location, Unit> onLocationUpdate);

    void stopLocationUpdates();
}
