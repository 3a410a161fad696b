/*
 * Runs the Check on Me confirmation screen. It either sends a "safe" confirmation through the
 * interactor or posts a snooze at the device's current coordinates for the held checkOnMe.
 * sendingState lets the UI observe whether a confirmation is in flight.
 */
package com.garvebex.member.android.ui.checkonme.confirmation

import analytics.COMAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.CheckOnMeSnooze
import extension.toLatLng
import interactor.ConfirmationInteractor
import location.LocationRepository
import repository.CheckOnMeRepository
import repository.MemberStatusRepository
import repository.SupportCaseRepository

class COMConfirmationViewModel(
    private val memberStatusRepository: MemberStatusRepository,
    supportCaseRepository: SupportCaseRepository,
    private val locationRepository: LocationRepository,
    private val checkOnMeRepository: CheckOnMeRepository,
    private val comAnalytics: COMAnalytics,
    private val confirmationInteractor: ConfirmationInteractor
) : ViewModel() {

    var confirmationId: Long? = null

    var checkOnMe: CheckOnMe? = null

    lateinit var onStatusChanged: (status: String) -> Unit

    val sendingState = MutableLiveData(false)

    /**
     * Falls back to 60 000 ms when no checkOnMe is held or it reports no remaining time.
     */
    val remainingExpireTime: Long
        get() = checkOnMe?.remainingExpireTimeMs ?: 60 * 1000

    suspend fun sendConfirmationSafe(): Boolean {
        sendingState.value = true
        comAnalytics.trackConfirmation("safe")

        val memberStatus = memberStatusRepository.getMemberStatus()

        // The id comes from the freshly fetched member status, so a missing status or no active
        // confirmation hands null to the interactor.
        confirmationInteractor.setConfirmationId(memberStatus?.activeCOMConfirmation?.id)

        val response = confirmationInteractor.sendConfirmation()

        // A null response skips the refresh; sendingState is reset on both paths so the UI does
        // not stay sending.
        if (response == null) {
            sendingState.value = false
            return false
        }

        checkOnMeRepository.refreshCheckOnMe()

        sendingState.value = false

        return response.isSuccessful

    }

    /**
     * The default of 600 is passed unchanged as timeToNextSnoozeMs. With no checkOnMe, analytics
     * gets -1 ids and the location is still read, but null is returned without calling the
     * repository.
     */
    suspend fun snoozeCOM(timeout: Long = 10 * 60): CheckOnMe? {
        // Track event for user snoozing Check on Me
        comAnalytics.trackSnooze(
            checkonmeID = checkOnMe?.id ?: -1,
            caseID = checkOnMe?.supportCaseID ?: -1
        )

        val latLng = locationRepository.getLocation().toLatLng()
        val snooze = CheckOnMeSnooze(
            lat = latLng.latitude,
            lng = latLng.longitude,
            timeToNextSnoozeMs = timeout
        )
        return checkOnMe?.let {
            checkOnMeRepository.snooze(it.id, snooze)
        }
    }

}
