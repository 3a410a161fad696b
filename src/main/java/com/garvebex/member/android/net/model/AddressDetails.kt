/*
 * Holds one address as parsed from or sent as JSON, with each property bound to its snake_case key
 * through Gson's SerializedName.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Only country, formattedAddress and unitNumber are non-nullable; id and the postcode, state,
 * street and suburb parts may be null.
 */
data class AddressDetails(
    @SerializedName("country")
    val country: String,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("postcode")
    val postCode: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("street_name")
    val streetName: String?,
    @SerializedName("street_number")
    val streetNumber: String?,
    @SerializedName("street_type")
    val streetType: String?,
    @SerializedName("suburb")
    val suburb: String?,
    @SerializedName("unit_number")
    val unitNumber: String
)
