/*
 * Holds the result of checking whether a sign-up is valid, read from snake_case JSON keys through
 * Gson.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable and default to null; reject_reason keeps the JSON key's spelling as
 * its property name.
 */
data class CreateAccountValidityResponse(
    @SerializedName("reject_reason")
    val reject_reason: RejectReason? = null,
    @SerializedName("matched_company_name")
    val matchedCompanyName: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("idp_identifier")
    val idpIdentifier: String? = null,
    @SerializedName("valid")
    val valid: Boolean? = null
)
