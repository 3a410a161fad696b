/*
 * Gson model for one coordinate, used as a route point in GetTrackMyJourneyResponse.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class LatLng(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
)
