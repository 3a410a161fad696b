// Stand-in for com.google.android.gms.maps.model.Cap of the Google Maps SDK, whose served build needs Google Play
// services: how a polyline's end is drawn.
package com.google.android.gms.maps.model;

public class Cap {
    protected Cap() {
    }
}
