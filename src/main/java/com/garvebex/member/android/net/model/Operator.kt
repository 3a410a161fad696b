/*
 * Operator profile record that Android can pass in a Parcel. writeToParcel writes the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together. Strings are written directly. The nullable Int and Long are each preceded by a
 * 1 or 0 flag, so a null survives the round trip.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

data class Operator (
    val avatar:String? ,
    val created_at:String? ,
    val email:String? ,
    val features:Int? ,
    val first_name:String? ,
    val full_name: String? ,
    val full_name_with_surname_initial: String? ,
    val gender:String? ,
    val id: Long? ,
    val last_name:String? ,
    val modified_at: String? ,
    val phone:String? ,
    val status:String? ): Parcelable
{
    // Each constant carries its lower-case text in value, which matches the constant's own name.
    enum class Status(val value:String)
    {
        active("active"),
        disabled("disabled"),
        hidden("hidden"),
        pending("pending");
    }

    // The field order here is the wire format. Inserting, removing or reordering a write without
    // matching createFromParcel shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(avatar)
        dest.writeString(created_at)
        dest.writeString(email)
        // Example: when features is 7, this writes 1 and then 7. When it is null, only 0 is
        // written and nothing follows for this field.
        if(features != null) {
            dest.writeInt(1)
            dest.writeInt(features)
        } else dest.writeInt(0)
        dest.writeString(first_name)
        dest.writeString(full_name)
        dest.writeString(full_name_with_surname_initial)
        dest.writeString(gender)
        // Same flag scheme as features, but the payload is a Long, so the reader must use readLong
        // and not readInt.
        if(id != null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else dest.writeInt(0)
        dest.writeString(last_name)
        dest.writeString(modified_at)
        dest.writeString(phone)
        dest.writeString(status)
    }

    // No file descriptors are written, so there are no special contents to report.
    override fun describeContents(): Int {  return 0 }

    companion object CREATOR : Parcelable.Creator<Operator> {
        override fun createFromParcel(parcel: Parcel): Operator {
            // Named arguments are evaluated in the order they are written here, which matches the
            // write order. A flag of 0 yields null and skips the value read. Any other flag reads
            // the number that follows.
            val userItem =
                Operator(
                    avatar = parcel.readString() ,
                    created_at = parcel.readString() ,
                    email =  parcel.readString() ,
                    features = if (parcel.readInt() == 0) null else parcel.readInt(),
                    first_name = parcel.readString() ,
                    full_name =  parcel.readString() ,
                    full_name_with_surname_initial =  parcel.readString() ,
                    gender =   parcel.readString() ,
                    id = if (parcel.readInt() == 0 )  null else parcel.readLong(),
                    last_name = parcel.readString() ,
                    modified_at = parcel.readString() ,
                    phone = parcel.readString() ,
                    status = parcel.readString())


            return  userItem
        }

        /**
         * Required by Parcelable.Creator for arrays of this type. Slots start null.
         */
        override fun newArray(size: Int): Array<Operator?> {
            return arrayOfNulls(size)
        }
    }

}
