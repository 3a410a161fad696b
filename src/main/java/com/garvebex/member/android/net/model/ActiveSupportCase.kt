/*
 * Gson model pairing a support case's numeric id with its type string.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class ActiveSupportCase(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: String
)
