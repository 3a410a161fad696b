/*
 * Exposes member status and check-on-me state from their repositories as LiveData, and loads
 * journey-tracking details for a given id into private mutable state that callers see only through
 * a read-only view. Loading and status refresh run as coroutines in viewModelScope, so they are
 * cancelled when the view model is cleared. The location permission status is held here and
 * replaced through setLocationPermission.
 */
package com.garvebex.member.android.ui.dashboard.ui.safety

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.database.entity.MemberStatus
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.GetTrackMyJourneyResponse
import repository.CheckOnMeRepository
import repository.MemberStatusRepository
import permission.PermissionManager
import kotlinx.coroutines.launch
import journey.TmjRepository

class SafetyViewModel(
    private val memberStatusRepository: MemberStatusRepository,
    private val checkOnMeRepository: CheckOnMeRepository,
    private val tmjRepository: TmjRepository
) : ViewModel() {

    /**
     * Read once at construction, so every observer shares this same LiveData instance.
     */
    val memberStatus: LiveData<MemberStatus> = memberStatusRepository.observeMemberStatus()
    /**
     * The getter reads the repository property on every access instead of caching it.
     */
    val checkOnMe: LiveData<CheckOnMe?>
        get() = checkOnMeRepository.checkOnMe

    /**
     * Starts at -1 and is public and mutable, so callers assign it directly.
     */
    val tmjId = MutableLiveData(-1L)
    /**
     * Only loadTmjDetails writes this; outside code reads it through tmjDetailsData.
     */
    private val tmjDetails = MutableLiveData<GetTrackMyJourneyResponse>()
    val tmjDetailsData: LiveData<GetTrackMyJourneyResponse> = tmjDetails

    private fun isAlways(status: PermissionManager.Status): Boolean {
        return status == PermissionManager.Status.ALWAYS
    }

    /**
     * Holds ALWAYS until setLocationPermission supplies another status.
     */
    private val locationPermissionResult =
        MutableLiveData(PermissionManager.Status.ALWAYS)
    init {
        Transformations.map(locationPermissionResult) { input -> isAlways(input) }
    }

    fun loadTmjDetails(id: Long) {
        // viewModelScope dispatches on the main thread, so setting value is allowed; when calls
        // overlap, the one that finishes last wins.
        viewModelScope.launch {
            tmjDetails.value = tmjRepository.fetchTmjDetails(id)
        }
    }

    fun refreshMemberStatus() {
        viewModelScope.launch {
            memberStatusRepository.refreshStatus()
        }
    }

    fun setLocationPermission(locPermResult: PermissionManager.Status) {
        locationPermissionResult.value = locPermResult
    }
}
