/*
 * Request body reporting app version, platform and OS level; every field has a default, so no
 * arguments are needed.
 */
package com.garvebex.member.android.net.model

import android.os.Build
import com.google.gson.annotations.SerializedName

data class RequestAppVersionDTO(

    @SerializedName("app_version")
    val appVersion: String = "3.0.3 21dcfa4",

    @SerializedName("mobile_platform")
    val mobilePlatform: String = "android",

    @SerializedName("os_version")
    val osVersion: String = "${"SDK "}${Build.VERSION.SDK_INT}")
