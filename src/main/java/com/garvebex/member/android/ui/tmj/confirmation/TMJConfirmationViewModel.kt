/*
 * Handles the end of a journey. It either confirms that the member is safe, then restarts location
 * tracking, refreshes member status and resets journey state, or records an unsafe-event analytics
 * call tied to the active journey's support case.
 */
package com.garvebex.member.android.ui.tmj.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dd.MemberStatusRepository

import qc.ConfirmationInteractor
import qc.LocationTrackingInteractor
import qc.TmjRepositoryInteractor
import qc.TmjStateInteractor

import ze.TmjAnalytics

class TMJConfirmationViewModel(
    private val confirmationInteractor: ConfirmationInteractor,
    private val tmjStateInteractor: TmjStateInteractor,
    private val locationTrackingInteractor: LocationTrackingInteractor,
    private val memberStatusRepository: MemberStatusRepository,
    private val tmjRepositoryInteractor: TmjRepositoryInteractor,
    private val tmjAnalytics: TmjAnalytics

) : ViewModel() {

    val sending = MutableLiveData(false)

    /**
     * The steps run in this order whether or not the confirmation succeeds. The end time must be
     * set before sendConfirmation is called.
     */
    suspend fun sendConfirmationSafe(endTime: Long): Boolean {
        sending.n(true)
        tmjAnalytics.trackSafeConfirmation()
        confirmationInteractor.setEndTime(endTime)
        val response = confirmationInteractor.sendConfirmation()
        // A null response counts as failure, so the result is false. Otherwise the result is the
        // response's isSuccessful flag.
        val success = response?.isSuccessful ?: false
        locationTrackingInteractor.startTracking(LocationTrackingInteractor.TrackingSource.TrackMyJourney)
        memberStatusRepository.refreshStatus()
        tmjStateInteractor.reset()
        sending.n(false)
        return success
    }

    suspend fun sendConfirmationUnsafeEvent() {
        val id = tmjRepositoryInteractor.getActiveJourneyId()
        // An id of zero or below counts as no active journey, so nothing is fetched or tracked.
        if (id <= 0) {
            return
        }
        val response = tmjRepositoryInteractor.getJourney(id)
        val body = response.body()
        // If the response has no body, no unsafe event is tracked.
        if (body != null) {
            tmjAnalytics.trackUnsafeEvent(body.supportCaseId)
        }

    }

}
