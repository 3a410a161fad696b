/*
 * Carries a server reply about notifications: the notification list, a status code and message,
 * and the unread count.
 */
package com.garvebex.member.android.net.model

import android.os.Parcelable

import com.garvebex.member.android.database.entity.SNNotification

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys status and message map to statusCode and statusMessage, and unreadCount defaults
 * to 0 when this is built in Kotlin without it.
 */
@Parcelize
data class NotificationReadResponse(
    @SerializedName("notifications")
    val notifications: List<SNNotification>?,
    @SerializedName("status")
    val statusCode: Int?,
    @SerializedName("unread_count")
    val unreadCount: Int? = 0,
    @SerializedName("message")
    val statusMessage: String?
) : Parcelable
