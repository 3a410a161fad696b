/*
 * Handles the result of the last-known-location lookup that LocationHelperFragment starts. It
 * converts the Location to a LatLng and passes it either to the callback given for that call or to
 * the fragment's listener.
 */
package com.garvebex.member.android.ui.common;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.garvebex.member.android.coroutine.LocationExtensions;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class LastLocationSuccessListener implements OnSuccessListener<Location> {
   @Override
   public final void onSuccess(Location location) {
      // A null location is dropped: neither the callback nor the listener hears anything.
      if(location != null) {
         LatLng latLng = LocationExtensions.toLatLng(location);
         Function1 callback = this.callback;
         // A callback given for the call takes precedence. The fragment's listener gets
         // onLocationReceived only when no callback was supplied.
         if(callback != null) {
            Unit unit = (Unit)callback.invoke(latLng);
         } else {
            LocationHelperFragment.OnLocationListener listener = LocationHelperFragment.getListener(this.fragment);
            if(listener != null) {
               listener.onLocationReceived(latLng);
            }
         }
      }

   }

   final LocationHelperFragment fragment;
   final Function1 callback;

   LastLocationSuccessListener(LocationHelperFragment fragment, Function1 callback) {
      this.fragment = fragment;
      this.callback = callback;
   }
}
