/*
 * Models one member notification that Gson fills from snake_case keys and that Android components
 * pass to each other as a Parcel. writeToParcel and createFromParcel must handle the fields in the
 * same order. Each nullable non-string value is preceded by an int flag of 1 (present) or 0
 * (null). Body properties are derived at construction and are never parcelled.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcel
import android.os.Parcelable

import notification.NotificationType

import util.DateFormatter

import com.google.gson.annotations.SerializedName

data class SNNotification(
    @field:SerializedName("notification_id") val notificationId: Long,
    @field:SerializedName("notification_type") val notificationType: NotificationType? = null,
    @field:SerializedName("notification") val notification: NotificationDetails? = null,
    @field:SerializedName("created_at") val createdAt: String? = null,
    @field:SerializedName("is_read") val isRead: Boolean? = false,
    @field:SerializedName("member_id") val memberId: Long? = null
) : Parcelable {

    // Stays null when createdAt is missing
    var dateTimeValue: String? = createdAt?.let { DateFormatter.formatDateTime(it) }

    /**
     * False when the type is null. It is recomputed after unparcelling, and as a body property it
     * is left out of equals, hashCode and copy.
     */
    var isNotificationTypeRR = notificationType == NotificationType.RR

    /**
     * Not parcelled, so a copy rebuilt by createFromParcel starts empty whatever the sender had
     * set.
     */
    var notificationTypeText: String = ""

    companion object CREATOR : Parcelable.Creator<SNNotification> {
        override fun createFromParcel(parcel: Parcel): SNNotification {
            return SNNotification(
                parcel.readLong(),
                if (parcel.readInt() != 0) NotificationType.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) (NotificationDetails::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as NotificationDetails else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<SNNotification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(notificationId)
        if (notificationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by enum name, so createFromParcel depends on valueOf finding the same
            // constant on the reading side.
            parcel.writeString(notificationType.name)
        }
        if (notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notification.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        if (isRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For isRead, true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
            parcel.writeInt(if (isRead) 1 else 0)
        }
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(memberId)
        }
    }
}
