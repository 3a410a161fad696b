/*
 * Carries the texts and kind of a feedback prompt from JSON and passes them through a Parcel as
 * three strings followed by an optional type.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Feedback(
        @SerializedName("title")
        val title: String?,

        @SerializedName("success_title")
        val successTitle: String?,

        @SerializedName("success_description")
        val successDescription: String?,

        @SerializedName("type")
        val type: FeedbackType?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Feedback> {
            // Fields are read in write order. When the flag is 1, the type's name follows and is
            // turned back with valueOf, which throws if no constant has that name.
            override fun createFromParcel(parcel: Parcel) = Feedback(parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else FeedbackType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<Feedback?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(successTitle)
        parcel.writeString(successDescription)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by name rather than position, so reordering FeedbackType's constants does not
            // change what is read back.
            parcel.writeString(type.name)
        }
    }
}
