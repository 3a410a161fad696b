/*
 * Holds emergency and support phone numbers keyed by JSON names, with Parcelable support for
 * passing them between components. Three getters supply fixed fallbacks. Only the raw nullable
 * fields are parceled, so each fallback is worked out again on every read rather than stored.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmergencyContactInfo (
    @field:SerializedName("SSC_LO_NUMBER")
    val sscLoNumber: String? = null,
    @field:SerializedName("AMBULANCE")
    val ambulanceNumber: String? = null,
    @field:SerializedName("FIRE")
    val fireStationNumber: String? = null,
    @field:SerializedName("NOTE")
    val note: String? = null,
    @field:SerializedName("POLICE")
    val policeNumber: String? = null,
    @field:SerializedName("SSC_NUMBER")
    val sscNumber: String? = null,
    @field:SerializedName("LOCAL_SUPPORT_NUMBER")
    val localSupportNumber: String? = null
    ) : Parcelable {

    /**
     * Returns the hardcoded number when the field is null or blank, so this getter never returns null.
     */
    val localSupportNumberValue: String
    get() {
        val defaultPhone = "1800 877 233" // default value

        if (localSupportNumber != null) {
            // ifBlank turns "" or "   " into null so the elvis picks the fallback; a non-blank
            // value is returned untrimmed.
            val s = localSupportNumber.ifBlank { null }
            return s ?: defaultPhone
        }

        return defaultPhone
    }
    /**
     * This follows the same rule as localSupportNumberValue with its own fallback: a null, empty
     * or whitespace-only policeNumber gives the fixed string.
     */
    val policeNumberValue: String
        get() {
            val defaultPhone = "000" // default value

            if (policeNumber != null) {
                val s = policeNumber.ifBlank { null }
                return s ?: defaultPhone
            }

            return defaultPhone
    }

    /**
     * This applies the same null-or-blank fallback rule to sscNumber.
     */
    val sscNumberValue: String
        get() {
            val defaultPhone = "+61283797799" // default value

            if (sscNumber != null) {
                val s = sscNumber.ifBlank { null }
                return s ?: defaultPhone
            }

            return defaultPhone
    }

    /**
     * The seven strings are read in writeToParcel's order, so reordering either side swaps field
     * values after a round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sscLoNumber)
        parcel.writeString(ambulanceNumber)
        parcel.writeString(fireStationNumber)
        parcel.writeString(note)
        parcel.writeString(policeNumber)
        parcel.writeString(sscNumber)
        parcel.writeString(localSupportNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmergencyContactInfo> {
        override fun createFromParcel(parcel: Parcel): EmergencyContactInfo {
            return EmergencyContactInfo(parcel)
        }

        override fun newArray(size: Int): Array<EmergencyContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
