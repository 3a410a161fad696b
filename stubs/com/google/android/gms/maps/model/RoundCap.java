// Stand-in for com.google.android.gms.maps.model.RoundCap of the Google Maps SDK, whose served build needs Google
// Play services: a rounded polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
    public RoundCap() {
    }
}
