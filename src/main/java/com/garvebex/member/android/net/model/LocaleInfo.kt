package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import wa.c_2

/**
 * Both fields may be null, and the annotation keys are upper-case.
 */
@Parcelize
data class LocaleInfo(
        @c_2("COUNTRY_CODE")
        val countryCode: String? = null,
        @c_2("COUNTRY_NAME")
        val countryName: String? = null) : Parcelable
