/*
 * Wraps the preferred language value received under "pref_language" so it can travel in a Parcel
 * as a single nullable string.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrefLanguage(
    @SerializedName("pref_language") val prefLanguage: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrefLanguage> = object : Parcelable.Creator<PrefLanguage> {
            // Reads back the one string written by writeToParcel; a null written there comes back
            // as null.
            override fun createFromParcel(parcel: Parcel): PrefLanguage {
                return PrefLanguage(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PrefLanguage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefLanguage)
    }
}
