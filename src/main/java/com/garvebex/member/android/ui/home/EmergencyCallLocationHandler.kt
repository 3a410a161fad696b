/*
 * Acts as a location callback. For a position it files an emergency-call support case at those
 * coordinates, opens a call dialog for the emergency number and tracks the event in analytics. All
 * of this runs against the activity that the callbacks object exposes.
 */
package com.garvebex.member.android.ui.home

import com.google.android.gms.maps.model.LatLng
import com.garvebex.member.android.net.model.NewSupportCaseRequest
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.ui.common.showCallDialog

class EmergencyCallLocationHandler(private val callbacks: HomeSheetCallbacks) : (LatLng) -> Unit {

    override fun invoke(latLng: LatLng) =
        handleLocation(latLng)

    private fun handleLocation(latLng: LatLng) = with(callbacks.activity) {
        val supportType = SupportType.EMERGENCY_CALL.name.lowercase()
        viewModel.createSupportCase(NewSupportCaseRequest(latitude = latLng.latitude, longitude = latLng.longitude, supportCaseType = supportType))
        val staticInfo = HomeActivity.getStaticInfo(this)
        // Uses a fixed fallback number when the static info or its localized data is missing.
        val emergencyNumber = staticInfo?.getLocalizedData()?.emergency_number ?: "000"
        showCallDialog(emergencyNumber)
        homeAnalytics.trackEmergencyCall()
    }

}
