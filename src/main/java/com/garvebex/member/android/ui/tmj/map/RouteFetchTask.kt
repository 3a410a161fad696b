/*
 * Requests directions for a place and mode and, if still relevant, copies the first route's bounds
 * and path into the map state and its time and distance into the route details, then reposts the
 * screen update; an empty response changes nothing.
 */
package com.garvebex.member.android.ui.tmj.map

import com.garvebex.member.android.places.Place
import com.garvebex.member.android.net.model.google.search.directions.Mode
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState
import java.util.concurrent.TimeUnit

suspend fun fetchRoute(viewModel: TmjViewModel, mode: Mode, place: Place) {
    val response = viewModel.findRouteInteractor.fetchDirections(place, mode).await()
    // Fetches run side by side: the route of a mode the member has since left, or that lands after
    // the journey has started, is dropped.
    if (mode != viewModel.routeDetails.mode || viewModel.screenState.value !is ScreenState.ScreenStateUpdate) return
    response?.routes?.firstOrNull()?.let {
        val newBounds = it.bounds
        val polyLine = it.overviewPolyline
        viewModel.mapState.value = viewModel.mapState.value?.copy(
            bounds = viewModel.boundsMapper.map(newBounds),
            path = viewModel.polylineMapper.map(
                polyLine
            )
        )
        // Seconds summed over legs are truncated to minutes: 150 s plus 100 s is 250 s, so 4.
        val estimatedTime =
            TimeUnit.MINUTES.convert(it.legs.sumBy { it.duration.value }.toLong(), TimeUnit.SECONDS)
        // Metres summed over legs are divided by 1000, so 2500 m is 2.5 km.
        val distanceKm = it.legs.sumBy { it.distance.value }.toDouble() / 1000
        viewModel.routeDetails =
            viewModel.routeDetails.copy(
                estimatedTime = estimatedTime.toInt(),
                estimatedDistance = distanceKm
            )
        viewModel.screenState.value = ScreenState.ScreenStateUpdate(viewModel.routeDetails)
    }
}
