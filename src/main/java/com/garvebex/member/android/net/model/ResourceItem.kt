/*
 * Holds one resource's name, logo title and article URL, read from JSON under the SerializedName
 * keys and flattened into a Parcel as three strings.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of EmployeeResources.resources. Written to a Parcel without a class header, so readers
 * build it with ResourceItem.CREATOR.
 */
data class ResourceItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo_title")
    val logoTitle: String? = null,
    @SerializedName("article_url")
    val articleUrl: String? = null
) : Parcelable {

    /**
     * A null field is written as a null string and read back as null, so it comes back unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(logoTitle)
        parcel.writeString(articleUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourceItem> {
        override fun createFromParcel(parcel: Parcel): ResourceItem {
            // The reads must follow the write order. If one side changes alone, the values land
            // silently in the wrong fields.
            return ResourceItem(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResourceItem?> {
            return arrayOfNulls(size)
        }
    }
}
