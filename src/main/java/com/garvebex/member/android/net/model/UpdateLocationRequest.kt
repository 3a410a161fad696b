/*
 * Gson request body that sends one coordinate pair as "lat" and "lng".
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class UpdateLocationRequest(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
)
