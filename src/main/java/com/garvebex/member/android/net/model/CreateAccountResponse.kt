package com.garvebex.member.android.net.model

import wa.c_2

/**
 * Both fields default to null, so a missing success is distinct from false.
 */
data class CreateAccountResponse(
    @c_2("registration_message")
    val registrationMessage: RegMessageType? = null,
    @c_2("success")
    val success: Boolean? = null
)
