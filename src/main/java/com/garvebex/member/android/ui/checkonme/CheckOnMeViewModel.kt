/*
 * Holds screen state for starting and ending a check-on-me session as LiveData. hasActive and
 * checkInTimeText are derived from the repository's checkOnMe stream, while the address and
 * description fields are filled by the UI, sent on start and cleared on end. Both startCheckOnMe
 * and endCheckOnMe raise loading around their repository calls and finish by notifying
 * checkOnMeInteractor, whether or not a session came back.
 */
package com.garvebex.member.android.ui.checkonme

import analytics.ComAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.CheckOnMeStart
import geo.LocationUtils
import interactor.CheckOnMeInteractor
import kotlinx.coroutines.launch
import location.LocationRepository
import repositories.CheckOnMeRepository
import repositories.MemberStatusRepository
import repositories.SupportCaseRepository
import utils.DateFormatter
import utils.safeString
import java.util.Date

class CheckOnMeViewModel(
    private val memberStatusRepository: MemberStatusRepository,
    private val supportCaseRepository: SupportCaseRepository,
    private val checkOnMeRepository: CheckOnMeRepository,
    private val locationRepository: LocationRepository,
    private val checkOnMeInteractor: CheckOnMeInteractor,
    private val comAnalytics: ComAnalytics,
) : ViewModel() {

    // Observe activity check-on-me
    val comActive get() = checkOnMeRepository.checkOnMe

    /**
     * Holds the session returned while ending, which is null when the lookup by id fails; it is
     * left unchanged when no active session exists.
     */
    private val _checkOnMeState = MutableLiveData<CheckOnMe?>()
    val checkOnMeState: LiveData<CheckOnMe?>
        get() = _checkOnMeState

    val startAddress = MutableLiveData("")
    val description = MutableLiveData("")
    val loading = MutableLiveData(false)
    val timeRemainingPercentage = MutableLiveData(1f)
    val timeText = MutableLiveData("00:00")

    val hasActive = map(comActive) { isActiveCheckOn(it) }
    val checkInTimeText = map(comActive) { formatCheckInTime(it) }

    private fun formatCheckInTime(checkOnMe: CheckOnMe?): String {
        return checkOnMe?.checkInTime.safeString()
    }

    /**
     * The elvis binds tighter than the comparison, so a null session or id counts as 0 and gives
     * false; only positive ids are active.
     */
    private fun isActiveCheckOn(checkOnMe: CheckOnMe?): Boolean =
        checkOnMe?.id ?: 0 > 0


    /**
     * Picks the analytics event in startCheckOnMe: true reports an update, false a new start; as
     * it starts true, the start event needs callers to clear it first.
     */
    var checkOnActive = true;

    private fun applyCheckOnMeFields(checkOnMe: CheckOnMe) {
        startAddress.value = checkOnMe.startAddress
        description.value = checkOnMe.description
    }


    /**
     * Must run on the main thread, since it writes LiveData values directly. Member status, the
     * session and its support case are closed only when the by-id lookup succeeds, and the support
     * case is closed using the check-on-me id.
     */
    suspend fun endCheckOnMe() {
        loading.value = true
        val checkOnMe = checkOnMeRepository.getActiveCheckOnMe()
        checkOnMe?.let {
            val checkOnId = it.id
            val endCheckOn = checkOnMeRepository.getCheckOnMeById(checkOnId)

            endCheckOn?.let {
                memberStatusRepository.clearCheckOnMemberStatus()
                checkOnMeRepository.closeCheckOnMe()
                supportCaseRepository.closeSupportCase(checkOnId)
            }
            _checkOnMeState.value = endCheckOn
        }

        // Runs even when no active session was found, as do the field resets below.
        checkOnMeInteractor.end(CheckOnMeInteractor.Feature.CheckOnMe)

        startAddress.value = ""
        description.value = ""
        loading.value = false
    }

    fun startCheckOnMe(countDownTime: Int) {
        viewModelScope.launch {
            loading.value = true

            val lastLocation = locationRepository.getLastLocation()
            val lastLatLng = LocationUtils.toLatLng(lastLocation)

            // An address already entered is kept; only a null or empty one is replaced by the
            // geocoded address of the last location.
            if (startAddress.value.isNullOrEmpty()) {
                startAddress.value = locationRepository.getAddress(
                    lastLatLng.latitude,
                    lastLatLng.longitude
                )
            }

            val checkOnMeStart = CheckOnMeStart(
                countDownTime,
                description.value,
                startAddress.value,
                lastLatLng.latitude,
                lastLatLng.longitude,
                DateFormatter.format(Date())
            )

            val checkOn = checkOnMeRepository.startCheckOnMe(checkOnMeStart)

            // A null result skips the field updates and analytics but still reaches
            // checkOnMeInteractor.start.
            if (checkOn != null) {
                applyCheckOnMeFields(checkOn)

                // Both events carry the same fields, reporting a missing address or description as
                // length 0 and missing coordinates as 0.0.
                if (checkOnActive) {
                    comAnalytics.trackCheckOnMeUpdated(
                        checkOn.id,
                        checkOn.supportCaseID,
                        checkOn.countDownTime,
                        checkOn.startAddress?.length ?: 0,
                        checkOn.description?.length ?: 0,
                        checkOn.startLat ?: 0.0,
                        checkOn.startLng ?: 0.0
                    )

                } else {
                    comAnalytics.trackCheckOnMeStarted(
                        checkOn.id,
                        checkOn.supportCaseID,
                        checkOn.countDownTime,
                        checkOn.startAddress?.length ?: 0,
                        checkOn.description?.length ?: 0,
                        checkOn.startLat ?: 0.0,
                        checkOn.startLng ?: 0.0
                    )
                }

                //Only track refresh event when the value is not 60
                if (countDownTime != 60){
                    comAnalytics.trackCheckOnMeRefresh()

                }
            }

            checkOnMeInteractor.start(CheckOnMeInteractor.Feature.CheckOnMe)

            loading.value = false
        }

    }

}
