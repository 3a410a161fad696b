/*
 * Holds the terms-and-conditions and privacy links from remote config. Getters substitute built-in
 * defaults, and the two raw nullable strings are parcelled in a fixed order.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Policies(
    @SerializedName("TERMS_AND_CONDITIONS") val termsConditionLink: String? = null,
    @SerializedName("PRIVACY_POLICY") val privacyLink: String? = null
) : Parcelable {
    // Falls back to the default page when no usable link was configured
    val privacyLinkValue: String get() = privacyLink?.trim()?.ifEmpty { null } ?: "https://company.example/privacy/"

    /**
     * Same rule as the privacy getter: a null, empty or whitespace-only value such as "  " trims
     * to empty, so the default is returned.
     */
    val termsConditionLinkValue: String
        get() = termsConditionLink?.trim()?.ifEmpty { null } ?: "https://company.example/terms-and-conditions/"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Policies> = object : Parcelable.Creator<Policies> {
            override fun createFromParcel(parcel: Parcel): Policies {
                return Policies(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Policies?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads terms first and privacy second; only
        // the raw values are written, so the defaults are never stored in the parcel.
        parcel.writeString(termsConditionLink)
        parcel.writeString(privacyLink)
    }
}
