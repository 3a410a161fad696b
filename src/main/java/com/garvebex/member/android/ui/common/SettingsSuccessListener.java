/*
 * Runs when the location settings check started by LocationHelperFragment succeeds. It marks
 * location as requested, fetches the last location for the listener, and then starts periodic
 * updates.
 */
package com.garvebex.member.android.ui.common;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

final class SettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
   @Override
   public final void onSuccess(LocationSettingsResponse locationSettingsResponse) {
      LocationHelperFragment.setLocationRequested(this.fragment, true);
      // Mask 1 drops the callback, so this first fix goes to the fragment's listener.
      LocationHelperFragment.fetchLocation$default(this.fragment, null, 1, null);
      this.fragment.requestLocationUpdates();
   }

   final LocationHelperFragment fragment;

   SettingsSuccessListener(LocationHelperFragment fragment) {
      this.fragment = fragment;
   }
}
