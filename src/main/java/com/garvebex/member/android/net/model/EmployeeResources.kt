/*
 * Holds a titled group of resource items parsed from JSON and flattens it into a Parcel so it can
 * pass between Android components. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmployeeResources(
    @SerializedName("show_resource")
    val visibility : Boolean? = false,

    @SerializedName("title")
    val title : String? = null,

    @SerializedName("subtitle")
    val subtitle : String? = null,

    @SerializedName("resources")
    val resources : ArrayList<ResourceItem>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as an int after its presence flag, so true takes two ints: 1,
            // then 1.
            parcel.writeInt(if (visibility) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        if (resources == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many to read back.
            parcel.writeInt(resources.size)
            for (item in resources) {
                // Each item appends its own fields inline. ResourceItem.CREATOR must read exactly
                // what this writes, or every later read shifts.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeResources> {
        override fun createFromParcel(parcel: Parcel): EmployeeResources {
            // Reads the presence flag first. A leading 0 gives null, and the sequence 1, 0 gives
            // false.
            val visibility = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val title = parcel.readString()
            val subtitle = parcel.readString()
            var resources: ArrayList<ResourceItem>? = null
            // A zero flag leaves resources null, which stays distinct from an empty list written
            // as flag 1 and size 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ResourceItem>(size)
                for (i in 0 until size) {
                    list.add(ResourceItem.CREATOR.createFromParcel(parcel))
                }
                resources = list
            }
            return EmployeeResources(visibility, title, subtitle, resources)
        }

        override fun newArray(size: Int): Array<EmployeeResources?> {
            return arrayOfNulls(size)
        }
    }
}
