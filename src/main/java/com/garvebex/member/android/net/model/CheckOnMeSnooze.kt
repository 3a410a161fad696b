/*
 * Pairs a snooze time with a location; lat and lng default to 0.0 but may still be null.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class CheckOnMeSnooze(
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0,
    @SerializedName("snooze_time")
    val snoozeTime: Long
)
