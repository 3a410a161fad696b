/*
 * Parcelable wrapper for a single non-null relationship string taken from the "relationship" JSON
 * field.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Relationship(
    @SerializedName("relationship") val relationship: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relationship> = object : Parcelable.Creator<Relationship> {
            // The !! relies on writeToParcel having stored a non-null string; a null read here
            // throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = Relationship(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Relationship>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relationship)
    }
}
