/*
 * Holds a confirmation record decoded from JSON by Gson and lets Android components pass it around
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order. Each nullable non-string field is preceded by an int presence flag of 1 or 0.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Confirmation(
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("displayed") val displayed: Boolean? = null,
    @SerializedName("id") val id: Long,
    @SerializedName("modified_at") val modified_at: String?,
    @SerializedName("response_status") val response_status: String? = null,
    @SerializedName("root_source_id") val root_source_id: Int? = null,
    @SerializedName("root_source_type") val root_source_type: ConfirmationSourceType? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("type") val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        // A null Boolean writes only a single 0. A present one writes the flag 1 followed by 1 or
        // 0 for its value.
        if (displayed != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (displayed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(id)
        parcel.writeString(modified_at)
        parcel.writeString(response_status)
        if (root_source_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(root_source_id)
        } else {
            parcel.writeInt(0)
        }
        if (root_source_type != null) {
            parcel.writeInt(1)
            // The enum is stored by its name. createFromParcel restores it with valueOf, which
            // throws for any name that is not a ConfirmationSourceType constant.
            parcel.writeString(root_source_type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Confirmation> {
        override fun createFromParcel(parcel: Parcel): Confirmation {
            // Arguments are read in exactly the order writeToParcel wrote them. For example,
            // displayed=true reads flag 1 and then value 1, while null reads flag 0 and skips the
            // value. type is asserted non-null with !!.
            return Confirmation(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) ConfirmationSourceType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Confirmation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Confirmation> = Creator()
    }
}
