/*
 * Holds one liaison officer record whose JSON keys Gson maps through the SerializedName
 * annotations, and which Parcelize lets travel between Android components. Only lastRefresh is
 * mutable: isRefreshRequired compares it with the current clock against a one-hour limit. Callers
 * must store a new timestamp in lastRefresh after refreshing, or every later check still reports
 * stale data.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcelable
import com.garvebex.member.android.net.model.Gender
import com.garvebex.member.android.net.model.OperatorStatus
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize builds the parcel code from the constructor properties, so lastRefresh travels with
 * the parcel as well.
 */
@Parcelize
data class LiaisonOfficer(
        @field:SerializedName("id")
        val id: Long,

        @field:SerializedName("avatar")
        val avatar: String? = null,

        @field:SerializedName("email")
        val email: String? = null,

        @field:SerializedName("first_name")
        val firstName: String? = null,

        @field:SerializedName("last_name")
        val lastName: String? = null,

        @field:SerializedName("full_name")
        val fullName: String? = null,

        @field:SerializedName("full_name_with_surname_initial")
        val fullNameWithInitial: String? = null,

        @field:SerializedName("gender")
        val gender: Gender? = null,

        @field:SerializedName("phone")
        val phone: String? = null,

        @field:SerializedName("status")
        val status: OperatorStatus? = null,

        @field:SerializedName("address")
        val address: String? = null,

        @field:SerializedName("realtime_address")
        val realtimeAddress: String? = null,

        @field:SerializedName("location_modified_at")
        val locationModifiedAt: String? = null,

        @field:SerializedName("availability")
        val availability: Boolean = false,

        @field:SerializedName("verified")
        val verified: Boolean = false,

        @field:SerializedName("lat")
        val lat: Double,

        @field:SerializedName("lng")
        val lng: Double,

        @field:SerializedName("last_refresh")
        var lastRefresh: Long = -1
) : Parcelable {

    /**
     * Staleness uses a strict greater-than, so exactly one hour is still fresh. For example, with
     * lastRefresh 1,000,000 and now 4,700,000, the gap of 3,700,000 exceeds 3,600,000, and the
     * result is true.
     */
    fun isRefreshRequired(function: () -> Unit = {}): Boolean =
            ((System.currentTimeMillis() - lastRefresh) > TimeUnit.SECONDS.toMillis(3600)).also { refreshRequired ->
                if (refreshRequired) {
                    // The callback runs synchronously before the Boolean is returned, and only
                    // when the data is stale.
                    function.invoke()
                }
            }
}
