/*
 * Fetches the member status, then the journey it names as active, and stores that journey's
 * destination coordinates as the service's last location.
 */
package com.garvebex.member.android.core.services

import com.google.android.gms.maps.model.LatLng

/**
 * Looks up the member's active journey and hands its destination to the service.
 */
internal class ActiveJourneyDestinationCoroutine(
    private val service: LocationTrackingService
) {

    suspend fun invokeSuspend() {
        val memberStatus = service.apiInterface.getMemberStatusAsync().await()
        // With no active journey, the second request is never made and the last location stays
        // unchanged.
        val activeTmj = memberStatus.activeTmj ?: return
        val tmjResponse = service.apiInterface.getTrackMyJourney(activeTmj).await()
        tmjResponse.body()?.let { tmj ->
            LocationTrackingService.setLastLocation(
                service,
                LatLng(tmj.destinationLat, tmj.destinationLng)
            )
        }
    }
}
