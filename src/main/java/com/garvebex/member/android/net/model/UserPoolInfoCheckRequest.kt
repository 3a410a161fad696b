/*
 * Carries an email and a user type, which Gson serializes under the keys email and user_type, and
 * is parcelable so Android can pass it between components.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * UserPoolInfoCheckRequest
 *
 * model to retreive the userpool info of user
 */
data class UserPoolInfoCheckRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("user_type")
    val userType: String? = "member"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes email and then userType, the order createFromParcel reads them in. A null userType
     * comes back as null, not "member", because the default applies only when the argument is
     * omitted.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(email)
        out.writeString(userType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPoolInfoCheckRequest> {
            override fun createFromParcel(parcel: Parcel): UserPoolInfoCheckRequest {
                return UserPoolInfoCheckRequest(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserPoolInfoCheckRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
