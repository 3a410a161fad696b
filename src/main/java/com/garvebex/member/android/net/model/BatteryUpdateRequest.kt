/*
 * Gson request body carrying one integer under the JSON key battery.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class BatteryUpdateRequest (
    @SerializedName("battery")
    val battery : Int
)
