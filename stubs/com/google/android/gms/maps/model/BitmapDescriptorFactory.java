// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory of the Google Maps SDK, whose served build
// needs Google Play services: makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
