/*
 * Holds the overview polyline's points string exactly as received, without decoding it.
 */
package com.garvebex.member.android.net.model.google.search.directions

import com.google.gson.annotations.SerializedName

data class Polyline(
    @SerializedName("points")
    val points: String
)
