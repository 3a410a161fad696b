/*
 * Receives the periodic fused-location results that LocationHelperFragment registers. Each fix is
 * turned into a LatLng and passed to the fragment's listener through onLocationUpdated.
 */
package com.garvebex.member.android.ui.common;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdatesCallback extends LocationCallback {
   @Override
   public void onLocationResult(LocationResult locationResult) {
      // A null result is ignored.
      if(locationResult != null) {
         // One result can hold several fixes, and each is forwarded in order. The listener is read
         // again for every fix, and fixes are skipped while it is null.
         for (Location location : locationResult.getLocations()) {
            LocationHelperFragment.OnLocationListener listener = LocationHelperFragment.getListener(this.fragment);
            if(listener != null) {
               Intrinsics.checkExpressionValueIsNotNull(location, "location");
               double latitude = location.getLatitude();
               double longitude = location.getLongitude();
               listener.onLocationUpdated(new LatLng(latitude, longitude));
            }
         }
      }

   }

   final LocationHelperFragment fragment;

   LocationUpdatesCallback(LocationHelperFragment fragment) {
      this.fragment = fragment;
   }
}
