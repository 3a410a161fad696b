/*
 * Holds the result of an account creation: a success flag and a RegMessageType message, both
 * nullable.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class CreateAccountResponse(
    @SerializedName("registration_message")
    val registrationMessage: RegMessageType? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
