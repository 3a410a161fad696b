package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import wa.c_2

/**
 * unreadCount is a non-null Int with no default, unlike NotificationReadResponse.
 */
@Parcelize
data class NotificationUnreadCountResponse(
    @c_2("unread_count")
    val unreadCount: Int
) : Parcelable
