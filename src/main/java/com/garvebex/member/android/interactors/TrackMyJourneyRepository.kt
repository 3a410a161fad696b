/*
 * Forms track-my-journey and support-case calls to the Sonder API, filling in the member's active
 * journey id and last known location where a call needs them. The suspend methods first await a
 * member-status request or read the location, then return the Deferred for the final request
 * without awaiting it. The caller must await that result and check its Response.
 */
package com.garvebex.member.android.interactors

import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.Confirmation
import com.garvebex.member.android.net.model.EndTrackMyJourneyRequest
import com.garvebex.member.android.net.model.GetTrackMyJourneyResponse
import com.garvebex.member.android.net.model.LatLng
import com.garvebex.member.android.net.model.NewSupportCaseRequest
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.net.model.TrackMyJourneyRequest
import com.garvebex.member.android.net.model.TrackMyJourneyResponse
import com.garvebex.member.android.net.model.google.search.directions.Mode
import com.garvebex.member.android.places2.SonderApi
import com.garvebex.member.android.repository.location.LocationRepository
import org.threeten.bp.LocalDateTime
import kotlinx.coroutines.Deferred
import retrofit2.Response

class TrackMyJourneyRepository(
    private val apiInterface: SonderApi,
    private val locationRepository: LocationRepository
) {
    /**
     * The active journey id comes from a fresh member-status call and is 0 when the member has no
     * active journey. The end point and end time are the last known location and the local time at
     * the moment of the call.
     */
    suspend fun endTrackMyJourney(): Deferred<Response<Any>> {
        val activeTmjId = apiInterface.getMemberStatusAsync().await().activeTmj ?: 0L
        val lastLocation = locationRepository.getLastKnownLocation()
        return apiInterface.endTrackMyJourneyAsync(
            activeTmjId,
            EndTrackMyJourneyRequest(
                endLat = lastLocation.latitude,
                endLng = lastLocation.longitude,
                endTime = LocalDateTime.now()
            )
        )
    }

    /**
     * This reads the same member status as endTrackMyJourney and confirmArrival, with the same 0
     * default when no journey is active.
     */
    suspend fun fetchActiveTmjId(): Long {
        val status = apiInterface.getMemberStatusAsync().await()
        return status.activeTmj ?: 0L
    }

    /**
     * The status request is awaited here, but the confirmation request is returned unawaited.
     */
    suspend fun confirmArrival(): Deferred<Response<Confirmation>> {
        val activeTmjId = apiInterface.getMemberStatusAsync().await().activeTmj ?: 0L
        return apiInterface.trackJourneyConfirmationAsync(activeTmjId)
    }

    /**
     * The support type is sent as its enum constant name in lower case, for example a constant
     * named WALK is sent as "walk".
     */
    suspend fun createSupportCase(supportType: SupportType): Deferred<Response<SupportCase>> {
        val lastLocation = locationRepository.getLastKnownLocation()
        return apiInterface.createSupportCaseAsync(
            NewSupportCaseRequest(
                latitude = lastLocation.latitude,
                longitude = lastLocation.longitude,
                supportCaseType = supportType.name.lowercase()
            )
        )
    }

    /**
     * This is not a suspend function, because every value comes from the caller. The travel mode
     * is sent as its enum constant name, and a null label leaves routeLabel null in the request.
     */
    fun startTrackMyJourney(
        destinationAddress: String,
        destinationLatitude: Double,
        destinationLongitude: Double,
        eta: LocalDateTime,
        distance: Long,
        route: List<LatLng>,
        originLatitude: Double,
        originLongitude: Double,
        travelMode: Mode,
        label: String? = null):
            Deferred<Response<TrackMyJourneyResponse>> {
        return apiInterface.startTrackMyJourneyAsync(
            TrackMyJourneyRequest(
                destinationAddress = destinationAddress,
                destinationLatitude = destinationLatitude,
                destinationLongitude = destinationLongitude,
                eta = eta,
                distance = distance,
                originLatitude = originLatitude,
                originLongitude = originLongitude,
                routes = route,
                travelMode = travelMode.name,
                routeLabel = label
            )
        )
    }

    /**
     * This passes the id through unchanged, and the caller awaits the response.
     */
    fun getTrackMyJourney(id: Long): Deferred<Response<GetTrackMyJourneyResponse>> {
        return apiInterface.getTrackMyJourneyAsync(id)
    }
}
