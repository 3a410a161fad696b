/*
 * Holds the maintenance flag, contact numbers, URLs and email addresses from the static info, one
 * block per language. It goes into a Parcel as one int followed by eight strings in declaration
 * order, and CREATOR reads them back in that same order.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One language's block of the static info (info.json). Property names are the JSON names.
 */
data class StaticInfoData(
	val maintenance: Boolean = false,
	val emergency_number: String? = null,
	val sonder_number: String? = null,
	val au_number: String? = null,
	val overseas_number: String? = null,
	val register_url: String? = null,
	val feedback_email: String? = null,
	val support_email: String? = null,
	val customer_service_email: String? = null
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<StaticInfoData> {
		/**
		 * Order matches writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel): StaticInfoData {
			return StaticInfoData(
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<StaticInfoData?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * A new property needs a write here and a read at the same position in createFromParcel. If
	 * the two don't match, every later value shifts.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Parcel has no boolean write here, so true is written as 1 and false as 0.
		parcel.writeInt(if (maintenance) 1 else 0)
		parcel.writeString(emergency_number)
		parcel.writeString(sonder_number)
		parcel.writeString(au_number)
		parcel.writeString(overseas_number)
		parcel.writeString(register_url)
		parcel.writeString(feedback_email)
		parcel.writeString(support_email)
		parcel.writeString(customer_service_email)
	}

	override fun describeContents(): Int {
		return 0
	}
}
