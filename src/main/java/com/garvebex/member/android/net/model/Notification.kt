package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * A support case notification: the case whose chat it opens.
 */
data class Notification(
    @SerializedName("support_case_id")
    val supportCaseId: Long
)
