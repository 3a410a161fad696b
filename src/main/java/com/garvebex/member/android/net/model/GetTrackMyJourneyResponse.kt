/*
 * Gson model of a tracked journey, holding start and destination coordinates and addresses, the
 * route as LatLng points, travel mode, ETA and estimated travel time. Only startAddress is
 * declared nullable. Parsing eta depends on the LocalDateTime adapter registered with Gson.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

data class GetTrackMyJourneyResponse(
    @SerializedName("destination_address")
    val destinationAddress: String,
    @SerializedName("destination_lat")
    val destinationLat: Double,
    @SerializedName("destination_lng")
    val destinationLng: Double,
    @SerializedName("eta")
    val eta: LocalDateTime,
    @SerializedName("estimated_travel_time")
    val estimatedTravelTime: Long,
    @SerializedName("route")
    val route: List<LatLng>,
    @SerializedName("start_address")
    val startAddress: String?,
    @SerializedName("start_lat")
    val startLat: Double,
    @SerializedName("start_lng")
    val startLng: Double,
    @SerializedName("travel_mode")
    val travelMode: String
)
