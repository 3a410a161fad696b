/*
 * Sends a position to the server as a location update and waits for the result; any exception is
 * logged as a warning and swallowed.
 */
package com.garvebex.member.android.ui.home

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.garvebex.member.android.net.model.UpdateLocationRequest

internal suspend fun HomeActivity.sendLocation(location: LatLng) {
    try {
        apiInterface.updateLocationAsync(UpdateLocationRequest(location.latitude, location.longitude)).await()
    } catch (e: Exception) {
        Log.w("HomeActivity", "Update location failed.")
    }
}
