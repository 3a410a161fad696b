package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * Body of POST track_my_journey. The origin goes out as start_lat/start_lng and the route points
 * as route, the names GetTrackMyJourneyResponse reads back.
 */
data class TrackMyJourneyRequest(
    @SerializedName("destination_address")
    val destinationAddress: String,
    @SerializedName("destination_lat")
    val destinationLatitude: Double,
    @SerializedName("destination_lng")
    val destinationLongitude: Double,
    @SerializedName("eta")
    val eta: LocalDateTime,
    @SerializedName("distance")
    val distance: Long,
    @SerializedName("start_lat")
    val originLatitude: Double,
    @SerializedName("start_lng")
    val originLongitude: Double,
    @SerializedName("route")
    val routes: List<LatLng>,
    @SerializedName("travel_mode")
    val travelMode: String,
    @SerializedName("route_label")
    val routeLabel: String? = null
)
