/*
 * One geocoded waypoint entry: the geocoder status, a place identifier and a list of type strings,
 * read from snake_case keys.
 */
package com.garvebex.member.android.net.model.google.search.directions

import com.google.gson.annotations.SerializedName

data class GeocodedWaypoints(
    @SerializedName("geocoder_status")
    val geocoderStatus: String,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("types")
    val types: List<String>
)
