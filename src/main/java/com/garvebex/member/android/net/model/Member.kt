package com.garvebex.member.android.net.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

/**
 * The signed-in member as GET member/me returns it, and the row of the Member table (also embedded
 * in check_on_me with the member_ prefix). lastRefresh is local: the time the row was last saved.
 */
@Parcelize
data class Member(
    @SerializedName("alternate_phone")
    val alternatePhone: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("gender")
    val gender: Gender?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("modified_at")
    val modifiedAt: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("preferred_name")
    val preferredName: String?,
    @SerializedName("student_id")
    val studentId: String?,
    @SerializedName("tags")
    val tags: Array<Tag>?,
    @SerializedName("lastRefresh")
    var lastRefresh: Long
) : Parcelable {
    /**
     * Same rule as MemberStatus: more than 10 seconds since lastRefresh runs the function and
     * returns true.
     */
    fun isRefreshRequired(function: () -> Unit = {}): Boolean {
        val timeDiff = System.currentTimeMillis() - lastRefresh
        return if (timeDiff > TimeUnit.SECONDS.toMillis(10)) {
            function()
            true
        } else {
            false
        }
    }
}
