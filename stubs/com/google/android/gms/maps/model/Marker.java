// Stand-in for com.google.android.gms.maps.model.Marker of the Google Maps SDK, whose served build needs Google
// Play services: a marker on the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
