package com.garvebex.member.android.net.model

import android.os.Build

import wa.c_2

data class FeedbackReq(
        @c_2("feedback")
        val feedback: String?,

        @c_2("os")
        val os: String = "android",

        @c_2("os_version")
        val osVersion: String = Build.VERSION.SDK_INT.toString(),

        @c_2("app_version")
        val appVersion: String = "4.2.1 5b79eb54",

        @c_2("device_model")
        val deviceModel: String = Build.MODEL
)
