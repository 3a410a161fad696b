package com.garvebex.member.android.net.model

import android.os.Parcelable

import com.garvebex.member.android.database.entity.SNNotification

import kotlinx.parcelize.Parcelize

import wa.c_2

/**
 * Only unreadCount has a default (0); every other field must be passed, possibly as null.
 */
@Parcelize
data class NotificationReadResponse(
    @c_2("notifications")
    val notifications: List<SNNotification>?,
    @c_2("status")
    val statusCode: Int?,
    @c_2("unread_count")
    val unreadCount: Int? = 0,
    @c_2("message")
    val statusMessage: String?
) : Parcelable
