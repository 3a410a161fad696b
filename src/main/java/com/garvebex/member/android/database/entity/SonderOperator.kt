/*
 * Holds an operator's profile as Gson-mapped fields that can also be passed between Android
 * components as a Parcelable. It keeps a mutable timestamp of the last refresh so callers can
 * decide whether the profile needs fetching again.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcelable
import com.garvebex.member.android.net.model.Gender
import com.garvebex.member.android.net.model.OperatorStatus
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SonderOperator(
    @field:SerializedName("id") val id:Long,
    @field:SerializedName("avatar") val avatar:String?=null,
    @field:SerializedName("email") val email:String?=null,
    @field:SerializedName("first_name") val firstName:String?=null,
    @field:SerializedName("last_name") val lastName:String?=null,
    @field:SerializedName("full_name") val fullName:String?=null,
    @field:SerializedName("full_name_with_surname_initial") val fullNameWithInitial:String?=null,

    @field:SerializedName("gender") val gender: Gender?=null,
    @field:SerializedName("phone") val phone: String?=null,
    @field:SerializedName("status") val status:OperatorStatus?=null,
    @field:SerializedName("features") val features:Int?=null,
    @field:SerializedName("last_refresh") var lastRefresh:Long=-1
):Parcelable{

    /**
     * Returns true and runs [function] when the last refresh is more than an hour old.
     */
    fun isRefreshRequired(
        function: () -> Unit = {}
    ): Boolean {
        // The check is strictly greater-than, so exactly 3,600,000 ms elapsed still returns false.
        // With the default lastRefresh of -1 the difference is the current epoch time plus one, so
        // an operator whose lastRefresh was never set always needs a refresh.
        if(System.currentTimeMillis() - lastRefresh> TimeUnit.SECONDS.toMillis(3600)) {
            function()
            return true
        }else{
            return false
        }
    }

}
