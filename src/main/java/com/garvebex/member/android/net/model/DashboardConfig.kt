/*
 * Holds dashboard display settings, filled from JSON through Gson field names and passed between
 * Android components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must change together. Strings go through writeString and
 * readString. The nullable Long and the two Booleans are each preceded by an Int flag: 0 for null,
 * 1 for present. CREATOR is what the framework calls to rebuild an instance, and it delegates to
 * that constructor.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DashboardConfig (
    @field:SerializedName("help_centre_button_text")
    val helpCentreButtonText: String? = null,
    @field:SerializedName("help_centre_button_icon")
    val helpCentreButtonIcon: String? = null,
    @field:SerializedName("salutation")
    val salutation: String? = null,
    @field:SerializedName("cp_response_time")
    val cpResponseTimeInSeconds: Long? = 30, // default value
    @field:SerializedName("cp_response_message")
    val cpResponseEtaMessage: String? = null,
    @field:SerializedName("partner_info_content_android")
    val partnerInfoContent: String? = null,
    @field:SerializedName("partner_info_logo")
    val partnerInfoLogo: String? = null,
    @field:SerializedName("share_btn_title")
    val shareButtonTitle: String? = null,
    @field:SerializedName("share_btn_subtitle")
    val shareButtonSubtitle: String? = null,
    @field:SerializedName("show_share_in_more")
    val showShareInMoreTab: Boolean? = false,
    @field:SerializedName("show_share_in_support")
    val showShareInSupportTab: Boolean? = false,
    @field:SerializedName("share_info_content_android")
    val shareInfoContent: String? = null,
    @field:SerializedName("share_button_icon")
    val shareButtonIcon: String? = null
    ) : Parcelable {

    /**
     * The read order must match writeToParcel, since one missing or extra read shifts every later
     * value. Every argument is passed explicitly, so a null written for cpResponseTimeInSeconds
     * comes back as null rather than as the default of 30.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(helpCentreButtonText)
        parcel.writeString(helpCentreButtonIcon)
        parcel.writeString(salutation)
        // The flag lets null survive the round trip, because a Long slot cannot hold null: 45 is
        // written as 1 then 45, while null is written as a lone 0.
        if (cpResponseTimeInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cpResponseTimeInSeconds)
        }
        parcel.writeString(cpResponseEtaMessage)
        parcel.writeString(partnerInfoContent)
        parcel.writeString(partnerInfoLogo)
        parcel.writeString(shareButtonTitle)
        parcel.writeString(shareButtonSubtitle)
        // A Boolean becomes a flag plus 1 or 0: true is written as 1,1, false as 1,0 and null as a
        // single 0.
        if (showShareInMoreTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showShareInMoreTab) 1 else 0)
        }
        if (showShareInSupportTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showShareInSupportTab) 1 else 0)
        }
        parcel.writeString(shareInfoContent)
        parcel.writeString(shareButtonIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<DashboardConfig> {
        override fun createFromParcel(parcel: Parcel): DashboardConfig {
            return DashboardConfig(parcel)
        }

        /**
         * The slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<DashboardConfig?> {
            return arrayOfNulls(size)
        }
    }
}
