/*
 * Starts a com by sending the repository a CheckOnMeStart built from countDownTime, the view
 * model's description and start address texts, the current UTC time and the last known position. A
 * returned com is shown, its supportCaseID is passed to endSupportCase and its details are logged.
 * Tracking then starts either way, and canEnd stays true for the whole run.
 */
package com.garvebex.member.android.ui.checkonme

import com.garvebex.member.android.binding.DateUtilsKt
import com.garvebex.member.android.coroutine.LocationExtensions
import com.garvebex.member.android.net.model.CheckOnMeStart
import com.garvebex.member.android.services.TrackingServiceController
import java.util.Date

internal class StartCheckOnMeLambda(
        private val viewModel: CheckOnMeViewModel,
        private val countDownTime: Int
) {
    suspend operator fun invoke() {
        viewModel.canEnd.value = true

        val location = viewModel.locationRepository.getLastKnownLocation()
        val latLng = LocationExtensions.toLatLng(location)

        val newComRequest = CheckOnMeStart(
                count_down_time = countDownTime,
                description = viewModel.descriptionText.value,
                start_address = viewModel.startAddressText.value,
                start_time = DateUtilsKt.toUtcTime(Date()),
                start_lat = latLng.latitude,
                start_lng = latLng.longitude
        )

        // Start com new request
        viewModel.checkOnMeRepository.startComNewRequest(newComRequest)?.also {
            CheckOnMeViewModel.`access$showCheckOnMe`(viewModel, it)
            CheckOnMeViewModel.`access$endSupportCase`(viewModel, it.supportCaseID)
            // A missing address, description or coordinate is logged as length 0 or 0.0, so a com
            // with a null startLat logs latitude 0.0.
            viewModel.comAnalytics.logDuration(
                    checkOnMeId = it.id,
                    countDownTime = it.countDownTime,
                    startAddressLength = it.startAddress?.length ?: 0,
                    detailsLength = it.description?.length ?: 0,
                    latitude = it.startLat ?: 0.0,
                    longitude = it.startLng ?: 0.0
            )
        }

        // Tracking starts even when the repository returned null.
        viewModel.checkOnMeInteractor.startTracking(TrackingServiceController.TrackingType.CheckOnMe)
        viewModel.canEnd.value = false
    }
}
