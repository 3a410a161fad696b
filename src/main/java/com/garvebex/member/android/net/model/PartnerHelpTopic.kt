/*
 * Carries a partner name and its optional list of help topics, filled from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must agree field
 * for field: the name string first, then a 0/1 presence flag, then, for a present list, its size
 * followed by each topic's own parcel data.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartnerHelpTopic(
    @SerializedName("partner_name") val partnerName: String?,
    @SerializedName("help_topics") val helpTopics: ArrayList<HelpTopic>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerHelpTopic> = object : Parcelable.Creator<PartnerHelpTopic> {
            override fun createFromParcel(parcel: Parcel): PartnerHelpTopic {
                return PartnerHelpTopic(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<HelpTopic>(size).apply {
                            repeat(size) {
                                add(HelpTopic.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })
            }

            override fun newArray(size: Int): Array<PartnerHelpTopic?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerName)
        if (helpTopics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(helpTopics.size)
            helpTopics.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
