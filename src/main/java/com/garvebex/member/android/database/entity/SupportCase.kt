/*
 * SupportCase is a support case record whose JSON keys are mapped by Gson's SerializedName and
 * which is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so a change to either must be mirrored in
 * the other. Nullable numbers and booleans carry an int presence flag before the value, and enums
 * travel by name and are rebuilt with valueOf. lastRefresh records when the object was built, and
 * isRefreshedRequired measures the age of that value. getSupportCaseType turns the case type into
 * a localized label for display.
 */
package com.garvebex.member.android.database.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garvebex.member.android.R
import com.garvebex.member.android.net.model.OperatorSupport
import com.garvebex.member.android.net.model.SupportStatus
import com.garvebex.member.android.net.model.SupportType

/**
 * The constructor parameter order is also the read order used by createFromParcel, which calls it
 * positionally. lastRefresh is the only parameter besides id with a non-null default, and that
 * default is set when the object is created.
 */
data class SupportCase(
        @SerializedName("id") var id: Long,
        @SerializedName("lo_id") var loId: Long? = null,
        @SerializedName("manager_id") var managerId: Long? = null,
        @SerializedName("created_at") var createdAt: String? = null,
        @SerializedName("modified_at") var modifiedAt: String? = null,
        @SerializedName("category") var category: Long? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("lat") var lat: Double? = null,
        @SerializedName("lng") var lng: Double? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("root_source_type") var rootSourceType: String? = null,
        @SerializedName("root_source_id") var rootSourceId: Long? = null,
        @SerializedName("type") var type: SupportType? = null,
        @SerializedName("acknowledged_by") var acknowledgedBy: Long? = null,
        @SerializedName("acknowledged_at") var acknowledgedAt: String? = null,
        @SerializedName("alarm") var alarm: Boolean? = null,
        @SerializedName("status") var status: SupportStatus? = null,
        @SerializedName("operator") var operator: OperatorSupport? = null,
        @SerializedName("operator_total_unread_number") var operatorTotalUnreadNumber: Long? = null,
        @SerializedName("operator_my_unread_number") var operatorMyUnreadNumber: Long? = null,
        @SerializedName("chat_published") var chatPublished: Boolean? = null,
        @SerializedName("last_refresh") var lastRefresh: Long = System.currentTimeMillis(),

        ) : Parcelable {

    // Uses the raw source type if present, otherwise maps the first three letters of the type to a label.
    fun getSupportCaseType(context: Context): String {
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // inside the branches below.
        val type = this.type
        return rootSourceType.let { rootSourceType ->
            when {
                // An empty rootSourceType is skipped like null and falls through to the type
                // mapping.
                rootSourceType?.isNotEmpty() == true -> rootSourceType
                type != null -> {
                    // Names shorter than three characters cannot supply a three-letter prefix and
                    // go straight to the "other" label. A name starting with "TMJ" is lowercased
                    // to "tmj" and yields the track-my-journey string.
                    if (type.name.length > 2) {
                        when (type.name.take(3).lowercase()) {
                            "hel" -> context.getString(R.string.support_type_help)
                            "tmj" -> context.getString(R.string.support_type_track_my_journey)
                            "com" -> context.getString(R.string.support_type_check_on_me)
                            "oth" -> context.getString(R.string.support_type_other)
                            "cal" -> context.getString(R.string.support_type_call)
                            "gen" -> context.getString(R.string.support_type_general)
                            "eme" -> context.getString(R.string.support_type_emergency_call)
                            else -> context.getString(R.string.support_type_other)
                        }
                    } else {
                        context.getString(R.string.support_type_other)
                    }
                }
                else -> context.getString(R.string.support_type_other)
            }
        }
    }

    // This returns true only when more than ten seconds have passed since lastRefresh. For
    // example, a value set 10,000 ms ago gives false and one set 10,001 ms ago gives true. A
    // lastRefresh in the future gives a negative diff and therefore false.
    fun isRefreshedRequired(): Boolean {
        val TIMEOUT = 10000
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastRefresh
        return diff > TIMEOUT
    }

    override fun describeContents(): Int = 0

    // Each write here must match the read at the same position in createFromParcel, because the
    // parcel stores values without names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)

        // Nullable primitives are written as an int flag, 1 or 0, followed by the value only when
        // the flag is 1. The reader consumes the flag first to decide whether to read the value.
        if (loId != null) {
            parcel.writeInt(1)
            loId?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }

        if (managerId != null) {
            parcel.writeInt(1)
            managerId?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)

        if (category != null) {
            parcel.writeInt(1)
            category?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(description)

        if (lat != null) {
            parcel.writeInt(1)
            lat?.let { parcel.writeDouble(it) }
        } else {
            parcel.writeInt(0)
        }

        if (lng != null) {
            parcel.writeInt(1)
            lng?.let { parcel.writeDouble(it) }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(address)
        parcel.writeString(rootSourceType)

        if (rootSourceId != null) {
            parcel.writeInt(1)
            rootSourceId?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }

        // An enum is written by its name string. The reader restores it with valueOf, so the
        // written name must match a constant that exists on the receiving side.
        if (type != null) {
            parcel.writeInt(1)
            type?.name?.let { parcel.writeString(it) }
        } else {
            parcel.writeInt(0)
        }

        if (acknowledgedBy != null) {
            parcel.writeInt(1)
            acknowledgedBy?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(acknowledgedAt)

        // A present Boolean takes two ints, the presence flag and then 1 or 0. Null takes a single
        // 0.
        if (alarm != null) {
            parcel.writeInt(1)
            alarm?.let { parcel.writeInt(if (it) 1 else 0) }
        } else {
            parcel.writeInt(0)
        }

        if (status != null) {
            parcel.writeInt(1)
            status?.name?.let { parcel.writeString(it) }
        } else {
            parcel.writeInt(0)
        }

        // writeParcelable records null on its own, so operator needs no presence flag. It is read
        // back with SupportCase's class loader.
        parcel.writeParcelable(operator, flags)

        if (operatorTotalUnreadNumber != null) {
            parcel.writeInt(1)
            operatorTotalUnreadNumber?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }

        if (operatorMyUnreadNumber != null) {
            parcel.writeInt(1)
            operatorMyUnreadNumber?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }

        if (chatPublished != null) {
            parcel.writeInt(1)
            chatPublished?.let { parcel.writeInt(if (it) 1 else 0) }
        } else {
            parcel.writeInt(0)
        }

        // lastRefresh is written last so the copy on the receiving side keeps the original refresh
        // time. Without it, the constructor default would reset the time to the moment of
        // unparcelling.
        parcel.writeLong(lastRefresh)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportCase> = object : Parcelable.Creator<SupportCase> {
            // Kotlin evaluates arguments left to right, so each flag read happens before its value
            // read, in the same order writeToParcel used. A missing or reordered read shifts every
            // later field.
            override fun createFromParcel(source: Parcel): SupportCase {
                return SupportCase(
                        source.readLong(),
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) source.readLong() else null,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readLong() else null,
                        source.readString(),
                        if (source.readInt() != 0) source.readDouble() else null,
                        if (source.readInt() != 0) source.readDouble() else null,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) SupportType.valueOf(source.readString()!!) else null,
                        if (source.readInt() != 0) source.readLong() else null,
                        source.readString(),
                        if (source.readInt() != 0) source.readInt() != 0 else null,
                        if (source.readInt() != 0) SupportStatus.valueOf(source.readString()!!) else null,
                        source.readParcelable(SupportCase::class.java.classLoader),
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) source.readInt() != 0 else null,
                        source.readLong()
                )
            }

            // This returns an all-null array of the requested size, which the Parcelable framework
            // fills in when it reads arrays of this type.
            override fun newArray(size: Int): Array<SupportCase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
