package com.garvebex.member.android.ui.tmj.screens.map.state

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * What the route map draws: the camera fits [bounds] when there are some, else it centres on [center];
 * a [path] of two or more points is drawn as the route with start and end markers.
 */
data class RouteState(
    val bounds: LatLngBounds? = null,
    val center: LatLng? = null,
    val path: List<LatLng>? = null
)
