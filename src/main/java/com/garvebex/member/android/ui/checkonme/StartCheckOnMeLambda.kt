package com.garvebex.member.android.ui.checkonme

import com.garvebex.member.android.binding.toUtcTime
import com.garvebex.member.android.coroutine.location.toLatLng
import com.garvebex.member.android.net.model.CheckOnMeStart
import com.garvebex.member.android.services.TrackingServiceController
import java.util.Date

internal class StartCheckOnMeLambda(
        private val viewModel: CheckOnMeViewModel,
        private val countDownTime: Int
) {
    suspend operator fun invoke() {
        viewModel.canEnd.set(true)

        val location = viewModel.locationProvider.getLastKnownLocation()
        val latLng = location.toLatLng()

        val newComRequest = CheckOnMeStart(
                countDownTime = countDownTime,
                description = viewModel.descriptionText.get(),
                startAddress = viewModel.instructionText.get(),
                startTime = toUtcTime(Date()),
                startLat = latLng.latitude,
                startLng = latLng.longitude
        )

        // Start com new request
        viewModel.checkOnMeRepository.startComNewRequest(newComRequest)?.also {
            // Runs only when the server returns the started com; the UI, support case and
            // analytics use the server's values, not the request's.
            viewModel.showCheckOnMe(checkOnMe = it)
            viewModel.startSupportCase(caseId = it.supportCaseID)
            // Analytics gets only lengths, not the address or description text; missing fields log
            // as 0.
            viewModel.comAnalytics.logStartDetails(
                    checkOnMeId = it.id,
                    countDownTime = it.countDownTime,
                    startAddressLength = it.startAddress?.length ?: 0,
                    detailsLength = it.description?.length ?: 0,
                    latitude = it.startLat ?: 0.0,
                    longitude = it.startLng ?: 0.0
            )
        }

        // Tracking starts even when the start request returned null.
        viewModel.trackingController.startTracking(TrackingServiceController.TrackingType.CheckOnMe)
        viewModel.canEnd.set(false)
    }
}
