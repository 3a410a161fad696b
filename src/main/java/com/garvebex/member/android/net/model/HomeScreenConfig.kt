/*
 * Holds home-screen settings that Gson parses from JSON through the @SerializedName keys, and lets
 * Android pass them between components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always be changed together.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeScreenConfig (
    @SerializedName("help_centre_button_text") val helpCentreButtonText: String? = null,
    @SerializedName("help_centre_button_icon") val helpCentreButtonIcon: String? = null,
    @SerializedName("salutation") val salutation: String? = null,
    @SerializedName("cp_response_time") val commandPortalResponseTime: Long?,
    @SerializedName("show_share_menu_button") val showReferralMenuButton: Boolean? = false,
    @SerializedName("partner_info_content_android") val partnerInfoContent: String?,
    @SerializedName("referral_info_content_android") val referralInfoContent: String?,
    @SerializedName("referral_btn_name") val referralButtonName: String?,
    @SerializedName("partner_info_logo") val partnerInfoLogo: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(helpCentreButtonText)
        parcel.writeString(helpCentreButtonIcon)
        parcel.writeString(salutation)
        // A nullable Long is written as an int flag (0 for null, 1 for present), followed by the
        // value only when it is present. For example, 1500 becomes 1 then 1500L, and null becomes
        // just 0.
        if (commandPortalResponseTime == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(commandPortalResponseTime!!)
        }
        // Boolean? has three states: null writes a single 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (showReferralMenuButton == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (showReferralMenuButton!!) 1 else 0)
        }
        parcel.writeString(partnerInfoContent)
        parcel.writeString(referralInfoContent)
        parcel.writeString(referralButtonName)
        parcel.writeString(partnerInfoLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeScreenConfig> {
            override fun createFromParcel(parcel: Parcel): HomeScreenConfig {
                // Arguments are positional and each read mirrors a write above. A flag of 0 skips
                // the value read, so any mismatch in order shifts every later field.
                return HomeScreenConfig(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HomeScreenConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
