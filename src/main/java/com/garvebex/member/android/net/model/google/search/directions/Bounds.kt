/*
 * Bounding box of a route, given by its northeast and southwest corner positions.
 */
package com.garvebex.member.android.net.model.google.search.directions

import com.google.gson.annotations.SerializedName

data class Bounds(
    @SerializedName("northeast")
    val northeast: Position,
    @SerializedName("southwest")
    val southwest: Position
)
