package com.garvebex.member.android.net.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import wa.c_2

/**
 * No default value, so callers must pass nationality explicitly, even null.
 */
@Parcelize
data class Nationality(
    @c_2("nationality")
    val nationality: String?
) : Parcelable
