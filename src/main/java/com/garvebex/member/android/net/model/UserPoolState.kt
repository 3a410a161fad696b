/*
 * Holds login and SSO flags plus an optional UserPoolInfo, which Gson reads from the key
 * idp_identifier, and is parceled as a flat sequence of ints with the nested info written inline.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPoolState(
    @SerializedName("isLoggedIn")
    var isLoggedIn: Boolean? = null,
    @SerializedName("isSSO")
    var isSSO: Boolean = false,
    @SerializedName("idp_identifier")
    val userPoolInfo: UserPoolInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // isLoggedIn has three states, so it takes a presence flag and then the value: null writes
        // 0, true writes 1 then 1, and false writes 1 then 0.
        if (isLoggedIn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLoggedIn!!) 1 else 0)
        }
        out.writeInt(if (isSSO) 1 else 0)

        if (userPoolInfo == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // The info is written straight into the same parcel, so after flag 1 the reader calls
            // UserPoolInfo.CREATOR directly to consume exactly those fields.
            userPoolInfo.writeToParcel(out, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPoolState> {
            override fun createFromParcel(parcel: Parcel): UserPoolState {
                // Kotlin evaluates these arguments left to right, so the reads happen in the order
                // writeToParcel wrote them.
                return UserPoolState(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) UserPoolInfo.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<UserPoolState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
