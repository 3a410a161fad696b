package com.garvebex.member.android.ui.tmj.map

import androidx.lifecycle.MutableLiveData
import com.garvebex.member.android.common.extensions.toLatLng
import com.garvebex.member.android.ui.tmj.fragments.tracking.state.RouteState

suspend fun fetchLocation(
    viewModel: TmjViewModel,
    state: MutableLiveData<RouteState>
) {
    // Replaces the whole route state, so fields other than currentLocation take their defaults.
    val loc = viewModel.locationRepository.getLastKnownLocation()
    state.value = RouteState(currentLocation = loc.toLatLng())
}
