// Stand-in for com.google.android.gms.maps.UiSettings of the Google Maps SDK, whose served build needs Google
// Play services: the map's control settings (see the stand-in GoogleMap).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
