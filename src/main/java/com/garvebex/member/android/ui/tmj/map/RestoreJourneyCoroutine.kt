package com.garvebex.member.android.ui.tmj.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garvebex.member.android.coroutine.LocationExtensions
import com.garvebex.member.android.flow.FlowEvent
import com.garvebex.member.android.net.model.google.search.directions.Mode
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteState

// Reloads the route, the route details and the tracking state of an existing journey.
internal suspend fun TmjViewModel.restoreJourney(journeyRefId: Long, destinationId: Long?) {
    val response = try {
        tmjRepositoryInteractor.getTrackMyJourney(journeyRefId).await()
    } catch (e: Exception) {
        toastMessage.value = "Check your internet connection"
        return
    }
    // A failed request, an unreachable server or an empty body returns here, leaving the map and
    // route state untouched.
    if (!response.isSuccessful) {
        return
    }
    val responseBody = response.body() ?: return
    val latLngBoundsBuilder = LatLngBounds.builder()
    val latLngList = responseBody.route.map { routeLatLng ->
        LatLng(routeLatLng.lat, routeLatLng.lng)
    }
    var latLngBounds: LatLngBounds? = null
    // LatLngBounds.build() throws when no points are included, so bounds are built only for two or
    // more points; shorter routes keep null bounds.
    if (latLngList.size > 1) {
        latLngList.forEach { latLngBoundsBuilder.include(it) }
        latLngBounds = latLngBoundsBuilder.build()
    }
    mapState.value = RouteState(
        bounds = latLngBounds,
        path = latLngList,
        center = LocationExtensions.toLatLng(locationRepository.getLastKnownLocation())
    )
    setRouteDetails(
        routeDetails.copy(
            addressLine1 = responseBody.destinationAddress,
            mode = Mode.valueOf(responseBody.travelMode.uppercase()),
            // The server counts the travel time in seconds; the screen shows whole minutes.
            estimatedTime = (responseBody.estimatedTravelTime / 60).toInt()
        )
    )
    // Zero counts as no destination, so any previously stored ref id is kept.
    if (destinationId != null && destinationId != 0L) {
        confirmationInteractor.setSupportCase(destinationId)
    }
    if (confirmationInteractor.caseId == null) {
        onUiEvent(FlowEvent.LoadingEvent.INSTANCE)
    } else {
        onUiEvent(FlowEvent.RetryEvent.INSTANCE)
    }
}
