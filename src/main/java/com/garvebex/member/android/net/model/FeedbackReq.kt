/*
 * Request body for sending feedback text. Each field besides the text defaults to a value
 * describing this app build or the running device, so callers usually pass only the feedback.
 */
package com.garvebex.member.android.net.model

import android.os.Build

import com.google.gson.annotations.SerializedName

data class FeedbackReq(
        @SerializedName("feedback")
        val feedback: String?,

        @SerializedName("os")
        val os: String = "android",

        @SerializedName("os_version")
        val osVersion: String = Build.VERSION.SDK_INT.toString(),

        @SerializedName("app_version")
        val appVersion: String = "4.2.1 5b79eb54",

        @SerializedName("device_model")
        val deviceModel: String = Build.MODEL
)
