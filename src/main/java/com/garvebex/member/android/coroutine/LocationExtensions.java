/*
 * Turns an Android Location into a Maps LatLng with the same latitude and longitude; altitude,
 * accuracy and time are dropped.
 */
package com.garvebex.member.android.coroutine;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class LocationExtensions {
    public static final LatLng toLatLng(Location location) {
        Intrinsics.checkParameterIsNotNull(location, "$this$toLatLng");
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
