/*
 * Holds the server's unread notification count as a non-nullable Int that can be passed as a
 * Parcelable.
 */
package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class NotificationUnreadCountResponse(
    @SerializedName("unread_count")
    val unreadCount: Int
) : Parcelable
