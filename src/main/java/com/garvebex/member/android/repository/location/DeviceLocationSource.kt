/*
 * Supplies device location in two ways: a one-shot last known fix from the fused provider, and
 * repeated GPS fixes from the platform LocationManager. Every registered update listener is kept
 * in a list, so stopLocationUpdates can remove all of them together. Each requestLocationUpdates
 * call adds another listener.
 */
package com.garvebex.member.android.repository.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.garvebex.member.android.tasks.TaskAwaitKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeviceLocationSource(
    private val context: Context
) : LocationRepository {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Holds each listener registered by requestLocationUpdates until stopLocationUpdates removes
     * them.
     */
    private val listeners = mutableListOf<LocationListener>()
    override suspend fun getLastKnownLocation(): Location {
        // Either fine or coarse permission is enough here. Without both, a SecurityException is
        // thrown.
        return if (
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
             // Suspends the coroutine and hands it to the await helper together with the fused
             // client's lastLocation task.
             suspendCoroutineUninterceptedOrReturn { TaskAwaitKt.await(LocationServices.getFusedLocationProviderClient(context).lastLocation, it) }
        } else {
            throw SecurityException("Location permission is not granted")
        }
    }

    override fun requestLocationUpdates(callback: (Location) -> Unit) {
        // Only fine permission counts here. Without it the call does nothing and the callback
        // never fires.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
            LocationUpdateListener(callback).let {
                // Requests GPS fixes at most every 15000 ms (15 s), and 0f sets no minimum
                // distance between updates.
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    15000L,
                    0f,
                    it
                )
                listeners.add(it)
            }
        }
    }

    override fun stopLocationUpdates() {
        listeners.forEach { listener ->
            locationManager.removeUpdates(listener)
        }
        // Clearing after removal makes a repeated stop call a no-op.
        listeners.clear()
    }
}
