/*
 * Holds a user-pool lookup result that Gson fills from the JSON keys shown and that Android can
 * pass between components as a Parcelable. writeToParcel writes the seven fields in declaration
 * order, and CREATOR reads them back in that same order, so the two must change together. Booleans
 * travel as ints, 1 for true and 0 for false, and the nullable action is preceded by a presence
 * flag.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPoolInfo(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("idp_identifier")
    val idpIdentifier: String? = null,
    @SerializedName("exists")
    val exists: Boolean = false,
    @SerializedName("exists_in_stp3")
    val existsStp3: Boolean = false,
    @SerializedName("exists_in_cognito")
    val existsInCognito: Boolean = false,
    @SerializedName("user_state")
    val userState: String? = null,
    @SerializedName("action")
    val action: LoginAction? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(email)
        out.writeString(idpIdentifier)
        out.writeInt(if (exists) 1 else 0)
        out.writeInt(if (existsStp3) 1 else 0)
        out.writeInt(if (existsInCognito) 1 else 0)
        out.writeString(userState)
        // A 0 flag marks a missing action; otherwise flag 1 is followed by the constant's name,
        // which createFromParcel turns back into the constant with LoginAction.valueOf.
        if (action == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(action.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPoolInfo> {
            override fun createFromParcel(parcel: Parcel): UserPoolInfo {
                // Each read here must match the order of writeToParcel, since a moved or added
                // field would shift every later read.
                return UserPoolInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else LoginAction.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<UserPoolInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
