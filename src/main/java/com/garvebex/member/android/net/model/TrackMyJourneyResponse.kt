package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to POST track_my_journey: the id of the journey just started.
 */
data class TrackMyJourneyResponse(
    @SerializedName("id")
    val id: Long
)
