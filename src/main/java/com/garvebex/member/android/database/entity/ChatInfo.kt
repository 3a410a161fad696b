/*
 * Holds one support-case chat message, mapped from JSON field names, plus two local flags for a
 * failed send and an upload in progress, and lets it pass through Android Parcels. The parcel
 * constructor and writeToParcel must read and write the same fields in the same order. Each
 * nullable Long or enum is written after an int flag: 1 means present and 0 means absent. Booleans
 * are stored as ints.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garvebex.member.android.binding.DateUtilsKt
import com.garvebex.member.android.net.model.AuthorType

data class ChatInfo(
    @SerializedName("id") var id:Long? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("modified_at") var modifiedAt: String? = null,
    @SerializedName("author_id") var authorId:Long? = null,
    @SerializedName("author_type") var authorType: AuthorType? =null,
    @SerializedName("support_case_id") var supportCaseId:Long? = null,
    @SerializedName("message") var message:String? = null,
    @SerializedName("relation_id") var relationId:Long? = null,
    @SerializedName("relation_resource") var relationResource: String? =null,
    @SerializedName("url") var url:String? = null,
    var sentStatusFailed: Boolean = false,
    var uploadInProgress: Boolean = false

) : Parcelable {
    /**
     * This is computed once, at construction, so later changes to createdAt do not update it. When
     * createdAt is null, toString on the null result gives the text "null".
     */
    val chatDate: String = createdAt?.let { DateUtilsKt.toDayDateMonthYear(it) }.toString()
    val chatTime: String = createdAt?.let { DateUtilsKt.toHourAndMinute(it) }.toString()

    /**
     * Reads fields in the same order writeToParcel writes them. authorType is rebuilt from its
     * enum name with valueOf, which throws for a name that is not in AuthorType.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() !== 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() !== 0) parcel.readLong() else null,
        if (parcel.readInt() !== 0) AuthorType.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() !== 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() !== 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt()!=0

    )

    /**
     * For id 42 this writes int 1 and then long 42. A null id writes only int 0, so the reader
     * skips the long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)
        if (authorId != null) {
            parcel.writeInt(1)
            parcel.writeLong(authorId!!)
        } else {
            parcel.writeInt(0)
        }
        if (authorType != null) {
            parcel.writeInt(1)
            parcel.writeString(authorType!!.name)
        } else {
            parcel.writeInt(0)
        }
        if (supportCaseId != null) {
            parcel.writeInt(1)
            parcel.writeLong(supportCaseId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        if (relationId != null) {
            parcel.writeInt(1)
            parcel.writeLong(relationId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(relationResource)
        parcel.writeString(url)
        parcel.writeInt(if(sentStatusFailed) 1 else 0)
        parcel.writeInt(if(uploadInProgress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the Android Parcelable mechanism looks for to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<ChatInfo> {
        override fun createFromParcel(parcel: Parcel): ChatInfo {
            return ChatInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatInfo?> {
            return arrayOfNulls(size)
        }
    }


}
