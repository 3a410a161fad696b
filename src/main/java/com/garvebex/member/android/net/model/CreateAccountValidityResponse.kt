package com.garvebex.member.android.net.model

import wa.c_2

/**
 * All fields default to null; valid is nullable, so null differs from false.
 */
data class CreateAccountValidityResponse(
    @c_2("reject_reason")
    val reject_reason: RejectReason? = null,
    @c_2("matched_company_name")
    val matchedCompanyName: String? = null,
    @c_2("error_message")
    val errorMessage: String? = null,
    @c_2("idp_identifier")
    val idpIdentifier: String? = null,
    @c_2("valid")
    val valid: Boolean? = null
)
