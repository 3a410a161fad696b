/*
 * Sends a single location's latitude and longitude to the location API through the handler's
 * service and waits for the reply.
 */
package com.garvebex.member.android.core.services

import android.location.Location
import com.garvebex.member.android.net.model.UpdateLocationRequest

/**
 * Uploads a location on a best-effort basis; failures are ignored.
 */
internal class LocationUploadCoroutine(
    private val handler: LocationUpdateHandler,
    private val location: Location
) {

    suspend fun invokeSuspend() {
        // Errors from the request are dropped, with no retry.
        try {
            handler.service.locationApi.updateLocation(
                UpdateLocationRequest(location.latitude, location.longitude)
            ).await()
        } catch (_: Exception) {
        }
    }
}
