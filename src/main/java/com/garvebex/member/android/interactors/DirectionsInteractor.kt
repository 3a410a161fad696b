/*
 * Requests directions from the device's last known location to a chosen place. It calls
 * DirectionsApi with a lat,lng origin, a place_id destination, a lowercase mode name and the key
 * from ApiKeyProvider. The caller awaits the returned Deferred, whose response may be null.
 */
package com.garvebex.member.android.interactors

import com.garvebex.member.android.config.ApiKeyProvider
import com.garvebex.member.android.net.model.google.search.directions.Mode
import com.garvebex.member.android.net.model.google.search.directions.SearchDirectionsResponse
import com.garvebex.member.android.places.Place
import com.garvebex.member.android.places2.DirectionsApi
import com.garvebex.member.android.repository.location.LocationRepository
import kotlinx.coroutines.Deferred
import java.util.Locale

class DirectionsInteractor(
    private val googleDirectionsApi: DirectionsApi,
    private val tokenProvider: ApiKeyProvider,
    private val locationRepository: LocationRepository
) {

    suspend fun fetchDirections(
        place: Place,
        mode: Mode
    ): Deferred<SearchDirectionsResponse?> {
        val location = locationRepository.getLastKnownLocation()
        // Joins the coordinates with Double.toString, so latitude 52.1 and longitude 4.3 give
        // "52.1,4.3".
        val origin = location.latitude.toString() + "," + location.longitude.toString()
        val destinationValueFormattedForPlei = "place_id:${place.placeId}"
        // Locale.ROOT keeps the lowercased mode name the same whatever the device locale is.
        val modeParam = mode.name.lowercase(Locale.ROOT)
        return googleDirectionsApi.getDirections(
            origin,
            destinationValueFormattedForPlei,
            modeParam,
            true,
            tokenProvider.getApiKey()
        )

    }
}
