/*
 * Notice record read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order. That order is a
 * presence int before id, then five strings, then a presence int before the nested Operator.
 * Changing one side without the other misreads every later field.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Safety Notice/ Reminder user
 */
data class SafetyNotice(

	@SerializedName("id")
	val id: Long?,

	@SerializedName("created_at")
	val createdAt: String?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("status")
	val status: String?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("operator")
	val operator: Operator?


) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A primitive long cannot carry null in a parcel, so a 0/1 flag says whether the id
		// follows.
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
		if (operator == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Operator's fields go inline right after the flag, which is where Operator.CREATOR
			// reads them back.
			operator.writeToParcel(parcel, 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SafetyNotice> {
		override fun createFromParcel(parcel: Parcel): SafetyNotice {
			return SafetyNotice(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else Operator.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<SafetyNotice?> {
			return arrayOfNulls(size)
		}
	}
}
