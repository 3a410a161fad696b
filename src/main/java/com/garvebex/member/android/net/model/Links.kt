/*
 * Holds contact and web links read from snake_case JSON keys by Gson, and can be passed between
 * Android components as a Parcelable.
 */
package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Every link is nullable and defaults to null, so callers must handle any of them being absent.
 */
@Parcelize
data class Links(
    @SerializedName("support_email")
    val supportEmail: String? = null,
    @SerializedName("sonder_website")
    val sonderWebsite: String? = null,
    @SerializedName("feedback_email")
    val feedbackEmail: String? = null,
    @SerializedName("faq")
    val faq: String? = null,
    @SerializedName("register_url")
    val registerUrl: String? = null,
    @SerializedName("customer_service_email")
    val customerServiceEmail: String? = null,
    @SerializedName("contact_us_url")
    val contactUsUrl: String? = null
) : Parcelable
