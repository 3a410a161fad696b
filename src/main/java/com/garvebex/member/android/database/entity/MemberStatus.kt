/*
 * Holds a member's status as read from JSON: location, battery, case state, and active
 * confirmations and support cases. It also keeps the local lastRefresh time in epoch milliseconds,
 * which isRefreshRequired compares with the clock.
 */
package com.garvebex.member.android.database.entity

import com.google.gson.annotations.SerializedName
import com.garvebex.member.android.net.model.ActiveSupportCase
import com.garvebex.member.android.net.model.Confirmation
import com.garvebex.member.android.net.model.ConfirmationSourceType
import java.util.concurrent.TimeUnit

class MemberStatus(
    @SerializedName("active_com")
    val activeCom: Long?,
    @SerializedName("active_confirmation")
    val activeConfirmation: Array<Confirmation>?,
    @SerializedName("active_support_case")
    val activeSupportCase: Array<ActiveSupportCase>?,
    @SerializedName("active_tmj")
    val activeTmj: Long?,
    @SerializedName("battery")
    val battery: Int?,
    @SerializedName("battery_modified_at")
    val batteryModifiedAt: String?,
    @SerializedName("case_status")
    val caseStatus: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("location_modified_at")
    val locationModifiedAt: String?,
    @SerializedName("realtime_address")
    val realtimeAddress: String?,
    @SerializedName("lastRefresh")
    var lastRefresh: Long
) {
    fun isRefreshRequired(function: () -> Unit = {}): Boolean {
        val timeDiff = System.currentTimeMillis() - lastRefresh
        // Due only once more than 10,000 ms have passed, since the test is strict. For example,
        // lastRefresh 20,000 ms ago gives true and runs the callback, while exactly 10,000 ms ago
        // gives false.
        return if (timeDiff > TimeUnit.SECONDS.toMillis(10)) {
            function()
            true
        } else {
            false
        }
    }


    /**
     * Returns the first confirmation whose root_source_type is COM, or null when the array is null
     * or nothing matches. It is computed again on each access.
     */
    val activeCOMConfirmation: Confirmation? get() {
        return activeConfirmation?.filter {
            it.root_source_type == ConfirmationSourceType.COM
        }?.run {
            if (isNullOrEmpty()) null else {
                get(0)
            }
        }
    }
}
