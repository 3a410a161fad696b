/*
 * Distance of a route leg, parsed as display text plus an integer value.
 */
package com.garvebex.member.android.net.model.google.search.directions

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: Int
)
