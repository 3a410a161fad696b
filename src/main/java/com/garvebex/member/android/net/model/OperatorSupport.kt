/*
 * Operator support record that Gson can map from JSON keys and that Android can pass in a Parcel.
 * Only id is required. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 * The gender and status values are stored by constant name, and the nullable gender, status and
 * features are each preceded by a 1 or 0 presence flag.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OperatorSupport(
    @SerializedName("id") val id: Long,
    @SerializedName("email") val email: String? =  null,
    @SerializedName("first_name") val firstName: String? =  null,
    @SerializedName("last_name") val lastName: String? =  null,
    @SerializedName("gender")val gender: Gender? =  null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("status") val status: OperatorStatus? = null,
    @SerializedName("features") val features: Long? =  null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("full_name_with_surname_initial") val fullWithSurname: String? = null
): Parcelable
{
    // The sequence below is the wire format that createFromParcel reads positionally, so any
    // change must be mirrored there.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null, so it is written without a flag and is always the first value read.
        dest.writeLong(id)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Only the constant's name is written, and the reader restores the value with valueOf.
        // Renaming a constant breaks parcels that hold the old name.
        if(gender != null) {
            dest.writeInt(1)
            dest.writeString(gender.name)
        } else dest.writeInt(0)
        dest.writeString(phone)
        dest.writeString(avatar)
        // Same name-plus-flag scheme as gender.
        if(status != null) {
            dest.writeInt(1)
            dest.writeString(status.name)
        } else dest.writeInt(0)
        // Example: when features is 5, this writes 1 and then the long 5. When it is null, it
        // writes just 0.
        if(features != null) {
            dest.writeInt(1)
            dest.writeLong(features)
        } else dest.writeInt(0)
        dest.writeString(fullName)
        dest.writeString(fullWithSurname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperatorSupport> {
        override fun createFromParcel(parcel: Parcel): OperatorSupport {
            // Positional arguments are evaluated left to right, so each read lines up with the
            // matching write above.
            val opSupport =   OperatorSupport(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!= 0) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant.
                    Gender.valueOf(parcel.readString() as String)
                }  else null,
                parcel.readString(),
                parcel.readString(),
                 if (parcel.readInt()!= 0) {
                     OperatorStatus.valueOf(parcel.readString() as String)
                }  else null,
                if (parcel.readInt()!= 0) {
                    // The read runs only when the flag was non-zero, so a null leaves no long to
                    // consume.
                    parcel.readLong()
                } else null,
                parcel.readString(),
                parcel.readString())
            return opSupport
        }

        /**
         * Array factory required by Parcelable.Creator. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<OperatorSupport?> {
            return arrayOfNulls(size)
        }
    }
}
