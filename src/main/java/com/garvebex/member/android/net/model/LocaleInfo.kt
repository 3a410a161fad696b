/*
 * Pairs a country code with its country name, read from upper-case JSON keys, as a Parcelable.
 */
package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class LocaleInfo(
        @SerializedName("COUNTRY_CODE")
        val countryCode: String? = null,
        @SerializedName("COUNTRY_NAME")
        val countryName: String? = null) : Parcelable
