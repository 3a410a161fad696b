package com.garvebex.member.android.net.model

import wa.c_2

/**
 * Country, formatted address and unit number are non-null; every other field, including id, may be
 * null.
 */
data class AddressDetails(
    @c_2("country")
    val country: String,
    @c_2("formatted_address")
    val formattedAddress: String,
    @c_2("id")
    val id: Long?,
    @c_2("postcode")
    val postCode: String?,
    @c_2("state")
    val state: String?,
    @c_2("street_name")
    val streetName: String?,
    @c_2("street_number")
    val streetNumber: String?,
    @c_2("street_type")
    val streetType: String?,
    @c_2("suburb")
    val suburb: String?,
    @c_2("unit_number")
    val unitNumber: String
)
