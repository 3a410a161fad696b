package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * The end_time format depends on how the Gson instance serializes LocalDateTime.
 */
data class EndTrackMyJourneyRequest(
    @SerializedName("end_lat") val endLat: Double,
    @SerializedName("end_lng") val endLng: Double,
    @SerializedName("end_time") val endTime: LocalDateTime
    )
