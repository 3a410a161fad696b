package com.garvebex.member.android.net.model

import wa.c_2

/**
 * Lat and lng default to 0.0 but stay nullable; snoozeTime is required.
 */
data class CheckOnMeSnooze(
    @c_2("lat")
    val lat: Double? = 0.0,
    @c_2("lng")
    val lng: Double? = 0.0,
    @c_2("snooze_time")
    val snoozeTime: Long
)
