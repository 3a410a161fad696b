/*
 * Top-level directions response with a status and lists of waypoints and routes; Gson can still
 * leave these non-null fields null when a key is missing.
 */
package com.garvebex.member.android.net.model.google.search.directions

import com.google.gson.annotations.SerializedName

data class SearchDirectionsResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypoints>,
    @SerializedName("routes")
    val routes: List<Route>
)
