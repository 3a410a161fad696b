/*
 * Wraps one nullable nationality string read from JSON so it can be passed as a Parcelable.
 */
package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Nationality(
    @SerializedName("nationality")
    val nationality: String?
) : Parcelable
