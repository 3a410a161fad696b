// Stand-in for com.google.android.gms.maps.OnMapReadyCallback of the Google Maps SDK, whose served build
// (play-services-maps) needs Google Play services (see the stand-in SupportMapFragment).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
