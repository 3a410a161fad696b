package com.garvebex.member.android.ui.common;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.garvebex.member.android.coroutine.LocationExtensions;

final class LastLocationSuccessListener implements c.c.a.a.g.g_2<Location> {
   @Override
   public final void onSuccess(Location location) {
      // A null location reports nothing to either the callback or the listener.
      if(location != null) {
         LatLng latLng = LocationExtensions.toLatLng(location);
         g.f.a.b_2 callback = this.callback;
         // A given callback wins; the host listener is used only when the callback is null.
         if(callback != null) {
            g.r unit = (g.r)callback.a(latLng);
         } else {
            // The listener is read at delivery time, so the host attached by then receives it.
            LocationHelperFragment.OnLocationListener listener = LocationHelperFragment.getListener(this.fragment);
            if(listener != null) {
               listener.onLocationReceived(latLng);
            }
         }
      }

   }

   final LocationHelperFragment fragment;
   final g.f.a.b_2 callback;

   LastLocationSuccessListener(LocationHelperFragment fragment, g.f.a.b_2 callback) {
      this.fragment = fragment;
      this.callback = callback;
   }
}
