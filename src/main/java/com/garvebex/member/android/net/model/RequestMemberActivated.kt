/*
 * Single-field body; without SerializedName, Gson uses the key email.
 */
package com.garvebex.member.android.net.model

data class RequestMemberActivated(
    val email: String
)
