/*
 * Describes a liaison officer received as JSON and passed between Android components as a
 * Parcelable. writeToParcel stores the id first, then the strings, and writes an int presence flag
 * before the value of each nullable non-string field. createFromParcel reads these back
 * positionally in the same order. getInitials builds a short display string from the first and
 * last name.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiasonOfficerSupport(
    @SerializedName("id") val id: Long,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("gender") val gender: Gender? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("status") val status: OperatorStatus? = null,
    @SerializedName("availability") val availability: Boolean? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lng") var lng: Double? = null,
    @SerializedName("full_name") val fullName: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Enums travel by constant name and are rebuilt with valueOf on read. The reading side
        // must therefore know the same constant names, because an unknown name makes valueOf throw
        // IllegalArgumentException.
        if (gender == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeString(phone)
        parcel.writeString(avatar)
        if (status == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (availability == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (availability) 1 else 0)
        }
        // lat and lng are var, so the values parcelled are whatever they hold at write time. Each
        // uses the same 0/1 flag before writeDouble.
        if (lat == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }
        if (lng == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        }
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Takes the first character of each name and uppercases it, and a missing name gives an empty
     * part. So "anna"/"smith" gives "AS", "anna"/null gives "A", and both null gives "". The
     * result is never null despite the String? type.
     */
    fun getInitials(): String? {
        return (firstName?.let { it.take(1).uppercase() } ?: "") + (lastName?.let { it.take(1).uppercase() } ?: "")
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiasonOfficerSupport> {
        override fun createFromParcel(parcel: Parcel): LiasonOfficerSupport {
            return LiasonOfficerSupport(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OperatorStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiasonOfficerSupport?> {
            return arrayOfNulls(size)
        }
    }
}
