/*
 * Holds English and Chinese variants of StaticInfoData and picks one from the device's default
 * locale. It also converts to and from a Parcel and JSON. The Parcel layout writes a presence int
 * plus inline data for each variant, en_default first. createFromParcel reads them back in that
 * same order. StaticInfoSerializer writes both variants under their property names.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Locale

data class StaticInfo(
	/**
	 * Data used when the device language is not Chinese
	 */
	val en_default: StaticInfoData?,
	/**
	 * Data used when the device language is Chinese
	 */
	val cn_default: StaticInfoData?
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<StaticInfo> {
		override fun createFromParcel(parcel: Parcel): StaticInfo {
			return StaticInfo(
				if (parcel.readInt() == 0) null else StaticInfoData.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else StaticInfoData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<StaticInfo?> {
			return arrayOfNulls(size)
		}
	}

    fun getLocalizedData(): StaticInfoData? {
        val locale: Locale = Locale.getDefault()
        val lang: String = locale.getLanguage()
        // Any language code containing "zh" selects Chinese, so "zh" gives cn_default and "en"
        // gives en_default. A null chosen variant is returned as null, with no fallback to the
        // other one.
        return if (lang.contains("zh")) {
            this.cn_default
        } else {
            this.en_default
        }
    }

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (en_default == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			en_default?.writeToParcel(parcel, 0)
		}
		if (cn_default == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			cn_default?.writeToParcel(parcel, 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class StaticInfoSerializer : JsonSerializer<StaticInfo> {
		override fun serialize(src: StaticInfo?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
			// A new Gson, not context, converts each variant, so adapters registered on the
			// calling Gson are not used. A null variant becomes JsonNull.
			val gson = Gson()
			val rootObj = JsonObject()
			val enObj = gson.toJsonTree(src?.en_default)
			val cnObj = gson.toJsonTree(src?.cn_default)
			rootObj.add("en_default", enObj)
			rootObj.add("cn_default", cnObj)
			return rootObj
		}
	}
}
