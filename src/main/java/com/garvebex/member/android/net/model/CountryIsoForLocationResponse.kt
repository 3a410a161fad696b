/*
 * Gson model for a country lookup response, pairing the country with its formatted address.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class CountryIsoForLocationResponse(
    @SerializedName("country") val country: String,
    @SerializedName("formatted_address") val formattedAddress: String,
)
