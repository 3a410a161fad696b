/*
 * Gson-mapped body returned after registering a device for notifications; every constructor
 * parameter has a default, so platform and user type start as "Android" and "Member" unless
 * another value is supplied.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class NotificationRegisterResponse (
    @SerializedName("id")  val id:Long? = null ,
    @SerializedName("app_platform") val appPlatform:String = "Android" ,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("device_token") val deviceToken:String? = null,
    @SerializedName("mobile_endpoint") val mobileEndPoint:String? = null ,
    @SerializedName("modified_at") val modifiedAt:String? = null ,
    @SerializedName("userId") val userId:Long? = null,
    @SerializedName("user_type") val user_type: String = "Member"
)
