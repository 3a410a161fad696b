package com.garvebex.member.android.repository.location;

import android.location.Location;

import g.r;

/**
 * Location source. getLastKnownLocation suspends, and continuous updates arrive through the
 * callback until stopLocationUpdates.
 */
public interface LocationRepository {
    Object getLastKnownLocation(g.c.d_2<? super Location> continuation);

    void requestLocationUpdates(g.f.a.b_2<? super Location, r> onLocationUpdate);

    void stopLocationUpdates();
}
