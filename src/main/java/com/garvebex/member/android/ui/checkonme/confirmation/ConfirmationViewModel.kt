/*
 * Drives the confirmation step of a check-on-me flow. Each of the three suspend actions logs an
 * analytics event, reads the active confirmation from the member status, and calls the support
 * case repository with its id. On success it reloads the member status and returns true.
 */
package com.garvebex.member.android.ui.checkonme.confirmation

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.garvebex.member.android.repository.SupportCaseRepository
import com.garvebex.member.android.repository.SafetyNoticeRepository
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.places2.SonderApi
import com.garvebex.member.android.binding.AppPreferences
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics

import javax.inject.Inject

class ConfirmationViewModel : ViewModel() {

    /**
     * These lateinit fields must be injected before any method runs, or Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    @Inject
    lateinit var memberStatusRepository: SafetyNoticeRepository
    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository
    @Inject
    lateinit var appPreferences: SonderApi
    @Inject
    lateinit var sessionStore: AppPreferences
    @Inject
    lateinit var comAnalytics: CheckOnMeAnalytics

    var caseId: Long? = null
    /**
     * Set by the caller; in this class only getRemainingTimeMs reads it.
     */
    var checkOnMe: CheckOnMe? = null
    val isSafe = ObservableField(false)
    var onStatusChanged: (String) -> Unit = { }

    /**
     * Returns true only when checkSupportCaseUpdated yields exactly true; null or false give
     * false. Unlike the other two actions, the status is reloaded only on success.
     */
    suspend fun markSafe() : Boolean {
        comAnalytics.logSafe("safe")

        // A null member status or a missing active confirmation skips the repository call
        // entirely.
        return memberStatusRepository.fetchMemberStatus()?.activeCOMConfirmation?.let {
            val isUpdated = supportCaseRepository.checkSupportCaseUpdated(it.id)
            if (isUpdated == true) {
                memberStatusRepository.loadMemberStatus()
                true
            } else false
        } ?: false
    }

    suspend fun markNoResponse() : Boolean {
        var isUpdated = false
        comAnalytics.logSafe("no_response")

        memberStatusRepository.fetchMemberStatus()?.activeCOMConfirmation?.let {
            // Any non-null support case counts as a successful update.
            val supportCase = supportCaseRepository.syncSupportCase(it.id)

            // The member status is reloaded whether or not the support case came back
            if (supportCase != null) {
                memberStatusRepository.loadMemberStatus()
                isUpdated = true
            } else {
                memberStatusRepository.loadMemberStatus()
            }
        }
        return isUpdated
    }

    suspend fun markUnsafe(): Boolean {
        var isUpdated = false
        comAnalytics.logSafe("unsafe")

        memberStatusRepository.fetchMemberStatus()?.activeCOMConfirmation?.let {
            val supportCase = supportCaseRepository.fetchSupportCase(it.id)

            // The member status is reloaded whether or not the support case came back
            if (supportCase != null) {
                memberStatusRepository.loadMemberStatus()
                isUpdated = true
            } else {
                memberStatusRepository.loadMemberStatus()
            }
        }
        return isUpdated
    }


    /**
     * If checkOnMe is null, or its remaining time is null, this returns 60000 ms, which is one
     * minute.
     */
    fun getRemainingTimeMs() : Long = checkOnMe?.remainingExpireTimeMs ?: 60000L
}
