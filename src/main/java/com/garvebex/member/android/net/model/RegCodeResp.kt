/*
 * Gson response model holding the registration code, null when the JSON omits it.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class RegCodeResp(
    @SerializedName("registration_code") val regCode: String? = null
)
