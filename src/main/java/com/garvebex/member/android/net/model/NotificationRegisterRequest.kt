package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST notification/register. Only the device token varies; platform and user type keep
 * the values NotificationRegisterResponse echoes back.
 */
data class NotificationRegisterRequest @JvmOverloads constructor(
    @SerializedName("app_platform")
    val appPlatform: String = "Android",
    @SerializedName("device_token")
    val token: String?,
    @SerializedName("user_type")
    val userType: String = "Member"
)
