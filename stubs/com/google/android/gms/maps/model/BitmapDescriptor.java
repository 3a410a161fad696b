// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of the Google Maps SDK, whose served build needs
// Google Play services: a marker image (made by BitmapDescriptorFactory).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
