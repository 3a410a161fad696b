/*
 * Declares the check-on-me analytics events. ConfirmationViewModel calls logSafe with "safe",
 * "unsafe" or "no_response", before it looks up the active confirmation.
 */
package com.garvebex.member.android.ui.checkonme.a

/**
 * Check-on-me analytics events; ComAnalyticsImpl sends each one under its own event name.
 */
interface CheckOnMeAnalytics {
    fun logDuration(checkOnMeId: Long, countDownTime: Int, startAddressLength: Int, detailsLength: Int, latitude: Double, longitude: Double)

    fun logEndNo(comId: Long, timeElapsed: Long)

    fun logEnd()

    fun logGotoInfo()

    fun logFocusLocation()

    fun logFocusNotes()

    fun logChangeDuration()

    fun logBack()

    fun logEndYes(comId: Long, timeElapsed: Long)

    fun logCallSupport()

    fun logStartSupport()

    fun logSafe(value: String)

    fun trackScreen()
}
