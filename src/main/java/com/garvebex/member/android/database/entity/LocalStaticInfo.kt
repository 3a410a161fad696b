/*
 * Holds a cached StaticInfo with the time it was last refreshed and the last error message. From
 * that time it decides whether a new fetch is due and whether the error should still be shown.
 */
package com.garvebex.member.android.database.entity

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garvebex.member.android.net.model.StaticInfo
import java.util.Calendar
import java.util.Date

data class LocalStaticInfo(
    @Expose
    @SerializedName("id")
    var id: Int = 1,
    @Expose
    @SerializedName("data")
    var staticInfo: StaticInfo,
    @Expose
    var lastRefresh: Date = Date(),
    @Expose
    var lastErrorMessage: String? = ""
) {
    // check last refresh date
    fun isRefreshRequired(function: () -> Unit = {}): Boolean {
        val cal = Calendar.getInstance().also {
            it.add(Calendar.SECOND, -5)
        }
        // A refresh is due once lastRefresh is more than five seconds old. The callback runs only
        // in that case, before true is returned.
        return if (cal.time > lastRefresh) {
            function()
            true
        } else false
    }

    fun isShowErrorMessage(): Boolean {
        val cal = Calendar.getInstance().also {
            it.add(Calendar.SECOND, -1)
        }
        // True only with a non-empty error message and a refresh within the last second.
        return !TextUtils.isEmpty(lastErrorMessage) && cal.time < lastRefresh
    }
}
