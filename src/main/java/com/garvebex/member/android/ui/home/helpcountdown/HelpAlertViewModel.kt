/*
 * Turns a member's request for help into a support case and exposes loading and submitted flags as
 * LiveData for the screen to observe. The general request first reads the member's status. If a
 * case is already active, that case is fetched and logged instead of a new one being made.
 * Otherwise a help case is created at the device's current location. A request tied to a known
 * case id goes through the confirmation interactor, and the case it returns is saved locally. Both
 * paths set loading before launching work and mark submitted only on success, while the
 * emergency-call request touches neither flag.
 */
package com.garvebex.member.android.ui.home.helpcountdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bc.AppDispatchers
import ce.AnalyticsEvent
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.LatLng
import com.garvebex.member.android.net.model.NewSupportCaseRequest
import com.garvebex.member.android.net.model.SupportType
import dd.MemberStatusRepository
import dd.SupportCaseRepository
import ed.LocationRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import qc.ConfirmationInteractor
import wf.AppPreferences
import java.util.Locale

class HelpAlertViewModel(
    private val supportCaseRepository: SupportCaseRepository,
    private val memberStatusRepository: MemberStatusRepository,
    private val locationRepository: LocationRepository,
    private val confirmationInteractor: ConfirmationInteractor,
    private val analytics: AnalyticsEvent,
    private val prefs: AppPreferences
) : ViewModel() {

    init {
        MutableLiveData("")

        var defaultContactPhone = "000"

        prefs.q()?.let {
            it.emergencyNumbers?.policeNumberValue?.let { number ->
                defaultContactPhone = number
            }
        }

        MutableLiveData(defaultContactPhone)
    }

    /**
     * Becomes true only after a request completes, and nothing here sets it back to false.
     */
    private val submitted = MutableLiveData(false)
    fun getSubmitted() = submitted

    private val loading = MutableLiveData(false)
    fun getLoading() = loading

    /**
     * The result of createSupportCase is ignored and neither flag changes; the type is the enum
     * name lowercased, so EMERGENCY_CALL is sent as emergency_call.
     */
    fun requestCreateEmergencyCallSupportCase(latLng: LatLng) {
        viewModelScope.launch {
            val request = NewSupportCaseRequest(
                type = SupportType.EMERGENCY_CALL.name.lowercase(Locale.getDefault()),
                latitude = latLng.lat,
                longitude = latLng.lng
            )
            supportCaseRepository.createSupportCase(request)
        }
    }


    fun requestCreateSupportCase() {
        analytics.logSupportRequest()
        loading.value = true
        AppDispatchers.main().launch {
            try {
                val status = memberStatusRepository.getStatus()
                // Prefers activeTmjSupportCase and falls back to activeComSupportCase. A null
                // status also gives null, which leads to creating a new case.
                val activeEmergencyCase = status?.activeTmjSupportCase ?: status?.activeComSupportCase
                // The 1.5 second pause runs on both branches, so loading stays visible for at
                // least that long.
                delay(1500)
                if (activeEmergencyCase != null) {
                    val supportCase = supportCaseRepository.getSupportCase(activeEmergencyCase)
                    if (supportCase != null) {
                        analytics.logSupportCaseCreated(supportCase.id)
                    }
                } else {
                    val location = locationRepository.getLocation()
                    val request = NewSupportCaseRequest(
                        type = SupportType.HELP.name.lowercase(Locale.ENGLISH),
                        latitude = location!!.latitude,
                        longitude = location.longitude
                    )

                    val supportCase = supportCaseRepository.createSupportCase(request)
                    if (supportCase != null) {
                        analytics.logSupportCaseCreated(supportCase.id)
                    }
                }
            } catch (ex: Exception) {
                // A failed request releases the loading state and is not reported as submitted.
                loading.value = false
                return@launch
            }

            // Reached whenever no exception was thrown, even if the repository returned null and
            // nothing was logged.
            loading.value = false
            submitted.value = true
        }
    }

    fun requestCreateSupportCaseByConfirmation(caseId: Long) {
        analytics.logSupportRequest()
        loading.value = true
        AppDispatchers.main().launch {
            delay(1500)
            // The case id must be set before confirm(), which takes no arguments of its own.
            confirmationInteractor.setCaseId(caseId)
            // A null or unsuccessful response, or an empty body, saves nothing and is not reported
            // as submitted.
            var saved = false
            confirmationInteractor.confirm()?.let { response ->
                if (response.isSuccessful && response.body() != null) {
                    (response.body() as SupportCase?)?.let {
                        supportCaseRepository.saveSupportCase(it)
                        analytics.logSupportCaseCreated(it.id)
                        saved = true
                    }
                }
            }
            // Loading is cleared whether or not a case was saved.
            loading.value = false
            if (saved) submitted.value = true
        }
    }
}
