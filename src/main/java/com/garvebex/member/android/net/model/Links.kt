package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import wa.c_2

/**
 * Every field defaults to null, so an empty instance is valid; check each link for null before
 * opening it.
 */
@Parcelize
data class Links(
    @c_2("support_email")
    val supportEmail: String? = null,
    @c_2("sonder_website")
    val sonderWebsite: String? = null,
    @c_2("feedback_email")
    val feedbackEmail: String? = null,
    @c_2("faq")
    val faq: String? = null,
    @c_2("register_url")
    val registerUrl: String? = null,
    @c_2("customer_service_email")
    val customerServiceEmail: String? = null,
    @c_2("contact_us_url")
    val contactUsUrl: String? = null
) : Parcelable
