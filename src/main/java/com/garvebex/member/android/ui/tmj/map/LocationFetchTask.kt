/*
 * Reads the last known location from the view model's repository and publishes it as a new route
 * state centred there, replacing any earlier state.
 */
package com.garvebex.member.android.ui.tmj.map

import androidx.lifecycle.MutableLiveData
import com.garvebex.member.android.coroutine.LocationExtensions
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteState

suspend fun fetchLocation(
    viewModel: TmjViewModel,
    state: MutableLiveData<RouteState>
) {
    val loc = viewModel.locationRepository.getLastKnownLocation()
    state.value = RouteState(center = LocationExtensions.toLatLng(loc))
}
