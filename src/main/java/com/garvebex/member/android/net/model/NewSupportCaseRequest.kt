package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST support_case. supportCaseType is a SupportType name in lower case, e.g. "help".
 */
data class NewSupportCaseRequest(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("type")
    val supportCaseType: String
)
