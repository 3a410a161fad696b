// Stand-in for com.google.android.gms.maps.model.CameraPosition of the Google Maps SDK, whose served build needs
// Google Play services: where the stand-in GoogleMap's camera looks.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
