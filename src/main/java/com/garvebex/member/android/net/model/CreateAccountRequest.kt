package com.garvebex.member.android.net.model

import wa.c_2

/**
 * Every field defaults to null, so an instance with no arguments is valid.
 */
data class CreateAccountRequest(
    @c_2("first_name")
    val firstName: String? = null,
    @c_2("last_name")
    val lastName: String? = null,
    @c_2("email")
    val email: String? = null,
    @c_2("registration_code")
    val registrationCode: String? = null,
    @c_2("company_name")
    val companyName: String? = null,
    @c_2("matched_company_name")
    val matchedCompanyName: String? = null
)
