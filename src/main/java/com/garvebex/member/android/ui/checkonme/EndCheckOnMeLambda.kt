package com.garvebex.member.android.ui.checkonme

import com.garvebex.member.android.binding.toUtcTime
import com.garvebex.member.android.coroutine.location.toLatLng
import com.garvebex.member.android.net.model.CheckOnMeEnd
import com.garvebex.member.android.services.TrackingServiceController
import java.util.Date

internal class EndCheckOnMeLambda(
        private val viewModel: CheckOnMeViewModel
) {
    suspend operator fun invoke() {
        viewModel.canEnd.set(true)

        val location = viewModel.locationProvider.getLastKnownLocation()
        val latLng = location.toLatLng()

        val checkOnMeEnd = CheckOnMeEnd(
                endLat = latLng.latitude,
                endLng = latLng.longitude,
                endTime = toUtcTime(Date())
        )

        val memberStatus = viewModel.memberStatusRepository.fetchMemberStatus()
        val comId = memberStatus?.activeCom
        if (memberStatus != null && comId != null) {
            // Without both a status and an active com id, no end request is sent and the result is
            // null.
            viewModel.endedCheckOnMe.set(
                    viewModel.checkOnMeRepository.endCheckOnMe(comId, checkOnMeEnd)?.also { endedCom ->
                        viewModel.memberStatusRepository.clearLocalData()
                        viewModel.endSupportCaseNullable(
                                caseId = endedCom.supportCaseID
                        )
                    }
            )
        } else {
            viewModel.endedCheckOnMe.set(null)
        }

        // Tracking stops on both branches, whatever the server returned.
        viewModel.trackingController.stopTracking(TrackingServiceController.TrackingType.CheckOnMe)
        viewModel.canEnd.set(false)
    }
}
