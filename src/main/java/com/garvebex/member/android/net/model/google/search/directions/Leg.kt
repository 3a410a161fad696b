/*
 * One route leg, holding its parsed distance and duration objects.
 */
package com.garvebex.member.android.net.model.google.search.directions

import com.google.gson.annotations.SerializedName

data class Leg(
    @SerializedName("distance")
    val distance: Distance,
    @SerializedName("duration")
    val duration: Duration
)
