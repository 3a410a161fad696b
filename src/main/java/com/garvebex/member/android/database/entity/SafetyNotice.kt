/*
 * Models a safety notice that Gson fills from JSON and that Android components pass to each other
 * as a Parcel. writeToParcel and createFromParcel mirror each other field by field. Strings go
 * through writeString, which carries null itself. Nullable Long, Boolean and Operator values are
 * preceded by an int flag of 1 or 0. createdAtLocal is derived from createdAt at construction and
 * is not parcelled.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.garvebex.member.android.net.model.Operator

import com.garvebex.member.android.binding.DateUtilsKt

import com.google.gson.annotations.SerializedName

data class SafetyNotice(
    @field:SerializedName("localId")
    val localId: Long? = null,
    @field:SerializedName("id")
    val id: Long? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("is_fyi")
    val isFyi: Boolean? = null,
    @field:SerializedName("show_notice")
    val showNotice: Boolean? = true,
    @field:SerializedName("operator")
    val operator: Operator? = null
) : Parcelable {

    /**
     * Null when createdAt is null. Because it is not parcelled, it is recomputed whenever an
     * instance is built, including in createFromParcel.
     */
    val createdAtLocal: String? = createdAt?.let { DateUtilsKt.toDateAndTime(it) }

    companion object CREATOR : Parcelable.Creator<SafetyNotice> {
        override fun createFromParcel(parcel: Parcel): SafetyNotice {
            // Each flag read picks either the value or an explicit null. For example, flags 1 then
            // 1 for showNotice give true, while a flag of 0 gives null rather than the constructor
            // default of true.
            return SafetyNotice(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) Operator.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SafetyNotice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // localId and id each get a presence flag before their Long. A notice with only id 7
        // writes 0, then 1, then 7.
        if (localId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(localId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(createdAt)
        parcel.writeString(description)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(type)
        if (isFyi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFyi) 1 else 0)
        }
        if (showNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showNotice) 1 else 0)
        }
        if (operator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The operator writes its own fields right after the 1 flag, and Operator.CREATOR must
            // read them back in the same order.
            operator.writeToParcel(parcel, flags)
        }
    }
}
