package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Contents of the static host's version.json.
 */
data class StaticVersion(
    @SerializedName("version")
    val version: String? = null
)
