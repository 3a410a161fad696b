/*
 * Ends the member's active com by sending the last known position and the current UTC time to the
 * repository. It then publishes the ended com, or null, to the view model and stops CheckOnMe
 * tracking. canEnd stays true from the first step until tracking has stopped.
 */
package com.garvebex.member.android.ui.checkonme

import com.garvebex.member.android.binding.DateUtilsKt
import com.garvebex.member.android.coroutine.LocationExtensions
import com.garvebex.member.android.net.model.CheckOnMeEnd
import com.garvebex.member.android.services.TrackingServiceController
import java.util.Date

internal class EndCheckOnMeLambda(
        private val viewModel: CheckOnMeViewModel
) {
    suspend operator fun invoke() {
        viewModel.canEnd.value = true

        val location = viewModel.locationRepository.getLastKnownLocation()
        val latLng = LocationExtensions.toLatLng(location)

        val checkOnMeEnd = CheckOnMeEnd(
                end_lat = latLng.latitude,
                end_lng = latLng.longitude,
                end_time = DateUtilsKt.toUtcTime(Date())
        )

        val memberStatus = viewModel.memberStatusRepository.fetchMemberStatus()
        val comId = memberStatus?.activeCom
        // With no member status or no activeCom, no request is sent and null is published.
        if (memberStatus != null && comId != null) {
            CheckOnMeViewModel.`access$getEndedCheckOnMe$p`(viewModel).setValue(
                    viewModel.checkOnMeRepository.endCheckOnMe(comId, checkOnMeEnd)?.also { endedCom ->
                        viewModel.memberStatusRepository.clearLocalData()
                        // Local member data is cleared and the com's supportCaseID is passed on
                        // only when the repository returns an ended com; a null reply is published
                        // as it is.
                        CheckOnMeViewModel.`access$endSupportCaseNullable`(
                                viewModel, endedCom.supportCaseID
                        )
                    }
            )
        } else {
            CheckOnMeViewModel.`access$getEndedCheckOnMe$p`(viewModel).setValue(null)
        }

        // Tracking stops whether or not the end request returned a com.
        viewModel.checkOnMeInteractor.stopTracking(TrackingServiceController.TrackingType.CheckOnMe)
        viewModel.canEnd.value = false
    }
}
