package com.garvebex.member.android.database.entity

import android.os.Parcelable
import com.garvebex.member.android.net.model.Gender
import com.garvebex.member.android.net.model.OperatorStatus
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import wa.c_2

@Parcelize
data class LiaisonOfficer(
        @field:c_2("id")
        val id: Long,

        @field:c_2("avatar")
        val avatar: String? = null,

        @field:c_2("email")
        val email: String? = null,

        @field:c_2("first_name")
        val firstName: String? = null,

        @field:c_2("last_name")
        val lastName: String? = null,

        @field:c_2("full_name")
        val fullName: String? = null,

        @field:c_2("full_name_with_surname_initial")
        val fullNameWithInitial: String? = null,

        @field:c_2("gender")
        val gender: Gender? = null,

        @field:c_2("phone")
        val phone: String? = null,

        @field:c_2("status")
        val status: OperatorStatus? = null,

        @field:c_2("address")
        val address: String? = null,

        @field:c_2("realtime_address")
        val realtimeAddress: String? = null,

        @field:c_2("location_modified_at")
        val locationModifiedAt: String? = null,

        @field:c_2("availability")
        val availability: Boolean = false,

        @field:c_2("verified")
        val verified: Boolean = false,

        @field:c_2("lat")
        val lat: Double,

        @field:c_2("lng")
        val lng: Double,

        @field:c_2("last_refresh")
        var lastRefresh: Long = -1
) : Parcelable {

    /**
     * True only when more than 3,600,000 ms (one hour) have passed since lastRefresh, so exactly
     * one hour returns false. The default of -1 keeps it true until lastRefresh is set.
     */
    fun isRefreshRequired(function: () -> Unit = {}): Boolean =
            ((System.currentTimeMillis() - lastRefresh) > TimeUnit.SECONDS.toMillis(3600)).also { refreshRequired ->
                if (refreshRequired) {
                    // Runs before the result is returned and never updates lastRefresh itself, so
                    // later calls stay due until something sets it.
                    function.invoke()
                }
            }
}
