/*
 * Carries a notification's optional title and description as a Parcelable value.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDetails(
        val title: String?,
        val description: String?
) : Parcelable
