package com.garvebex.member.android.repository.location

import android.location.Location
import android.location.LocationListener

/**
 * Hands each location fix that LocationManager delivers to the callback given to
 * DeviceLocationSource.requestLocationUpdates.
 */
class LocationUpdateListener(private val onLocationUpdate: (Location) -> Unit) : LocationListener {
    override fun onLocationChanged(location: Location) {
        onLocationUpdate(location)
    }
}
