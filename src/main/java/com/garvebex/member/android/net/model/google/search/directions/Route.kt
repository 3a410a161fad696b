/*
 * One route: its overview polyline, its bounding box and its list of legs, each nested object
 * parsed by Gson.
 */
package com.garvebex.member.android.net.model.google.search.directions

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("overview_polyline")
    val overviewPolyline: Polyline,
    @SerializedName("bounds")
    val bounds: Bounds,
    @SerializedName("legs")
    val legs: List<Leg>
)
