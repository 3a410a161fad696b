/*
 * Makes a cached notification Parcelable so it can be passed between Android components. The
 * secondary constructor reads the fields in exactly the order writeToParcel writes them, and
 * CREATOR uses that constructor to rebuild instances.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationCache(
    @SerializedName("local_id")
    var localId: Long? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("resource_type")
    var resourceType: String? = null,
    @SerializedName("message_body")
    var messageBody: String? = null
) : Parcelable {
    /**
     * Each nullable Long is preceded by an int flag, where non-zero means a value follows. These
     * reads must match writeToParcel field for field, or every later field is read from the wrong
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { hasLocalId ->
            if (hasLocalId != 0)
                parcel.readLong()
            else
                null
        },
        parcel.readInt().let { hasId ->
            if (hasId != 0)
                parcel.readLong()
            else
                null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes flag 1 and then the value, or only flag 0 when null, so a null Long survives the
        // round trip.
        localId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(action)
        parcel.writeString(resourceType)
        parcel.writeString(messageBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NotificationCache> {
        override fun createFromParcel(parcel: Parcel): NotificationCache {
            return NotificationCache(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCache?> {
            return arrayOfNulls(size)
        }
    }
}
