/*
 * Carries the fields of an account sign-up, each mapped by Gson to a snake_case JSON key such as
 * first_name or registration_code.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller can build the request with only the values it has.
 */
data class CreateAccountRequest(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("registration_code")
    val registrationCode: String? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("matched_company_name")
    val matchedCompanyName: String? = null
)
