package com.garvebex.member.android.ui.tmj.map

import com.google.android.gms.maps.model.LatLng
import com.garvebex.member.android.coroutine.toLatLng
import com.garvebex.member.android.flow.FlowEvent
import com.garvebex.member.android.flow.FlowState
import com.garvebex.member.android.interactors.LocationTrackingController
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.places2.ResponseMapper
import com.garvebex.member.android.places2.Success
import com.garvebex.member.android.ui.tmj.fragments.tracking.model.RouteState
import com.garvebex.member.android.ui.tmj.fragments.tracking.model.ScreenState

internal class SetTransactionEventContinuation(
        private val viewModel: TrackingViewModel,
        private val event: FlowEvent
) {

    suspend fun run() {

        // Any exception from the calls below is reported as a connectivity problem, and the method
        // returns before the flow state is advanced.
        try {
            // Each branch yields the server result as a Boolean, or null when there was nothing to
            // send. Null counts as success below.
            val value = when (event) {
                FlowEvent.CancelledEvent -> {
                    // sendCancellation may return null. Then onServerResponse receives null and
                    // the branch yields null.
                    val result = viewModel.confirmationInteractor.sendCancellation()?.await()?.let { ResponseMapper.responseToResult(it) }
                    viewModel.onServerResponse(result)
                    result?.isSuccess()
                }
                FlowEvent.TimeoutEvent -> {
                    val result = viewModel.confirmationInteractor.sendTimeout()?.await()?.let { ResponseMapper.responseToResult(it) }
                    viewModel.onServerResponse(result)
                    result?.isSuccess()
                }
                FlowEvent.ReadyEvent -> {
                    viewModel.analytics.logReadyEvent()
                    true
                }
                FlowEvent.PausedEvent -> {
                    // Analytics are logged only when map state is present, but the journey is
                    // ended either way.
                    val mapValue = viewModel.mapState.a()
                    if (mapValue != null) {
                        val journeyId = viewModel.tmjRepositoryInteractor.fetchActiveTmjId()
                        // The first path point is logged as the destination and the last as the
                        // departure. A missing path logs 0.0 for both.
                        val destinationLat = mapValue.path?.firstOrNull()?.latitude ?: 0.0
                        val destinationLng = mapValue.path?.firstOrNull()?.longitude ?: 0.0
                        val departureLat = mapValue.path?.lastOrNull()?.latitude ?: 0.0
                        val departureLng = mapValue.path?.lastOrNull()?.longitude ?: 0.0
                        val currentLocation = viewModel.locationRepository.getLastKnownLocation().toLatLng()
                        val mode = viewModel.sharedPreferencesRepository.getTravelMode()
                        viewModel.analytics.logPausedEvent(journeyId, departureLat, departureLng, destinationLat, destinationLng, currentLocation.latitude, currentLocation.longitude, mode.name)
                    }
                    viewModel.tmjRepositoryInteractor.endTrackMyJourney().await().let { ResponseMapper.responseToResult(it) }.also {
                        viewModel.onServerResponse(it)
                    }.isSuccess()
                }
                FlowEvent.RunningEvent -> {
                    viewModel.analytics.logRunningEvent()
                    true
                }
                FlowEvent.IdleEvent -> {
                    // If there is no map state, this branch yields null, so the event is treated
                    // as successful and the state still transitions.
                    viewModel.mapState.a()?.let {
                        // A route needs at least two points. With zero or one, the content is
                        // shown again and the event fails without a server call.
                        if (it.path?.size ?: 0 > 1) {
                            val lat_dest = it.path?.firstOrNull()?.latitude ?: 0.0
                            val lng_dest = it.path?.firstOrNull()?.longitude ?: 0.0

                            val lat_off = it.path?.lastOrNull()?.latitude ?: 0.0
                            val lng_off = it.path?.lastOrNull()?.longitude ?: 0.0

                            val placePoint = let {
                                val addressOne = viewModel.routeDetails.addressLine1
                                val addressTwo = viewModel.routeDetails.addressLine2
                                "$addressOne, $addressTwo"
                            }
                            // A missing duration is sent as 0 seconds.
                            val itemDurationSeconds = viewModel.routeDetails.duration?.let { duration -> duration.toLong() }
                                    ?: 0L
                            val itemDepartureTime = j.b.a.n.A().c(itemDurationSeconds)
                            val routeCoordinates = it.path?.map { coordinate -> com.garvebex.member.android.net.model.LatLng(coordinate.latitude, coordinate.longitude) }
                                    ?: listOf()
                            viewModel.tmjRepositoryInteractor.startTrackMyJourney(
                                    placePoint,
                                    lat_dest,
                                    lng_dest,
                                    itemDepartureTime,
                                    itemDurationSeconds,
                                    routeCoordinates,
                                    lat_off,
                                    lng_off,
                                    viewModel.routeDetails.placeId
                            )
                                    .await().let { ResponseMapper.responseToResult(it) }.also { response ->
                                        if (response is Success) {
                                            // The current event, the active journey id and the
                                            // drawn route are updated only when the start call
                                            // succeeds.
                                            response.ifSuccess { item ->
                                                viewModel.currentFlowEvent = event
                                                viewModel.tmjRepositoryInteractor.setActiveTmjModel(item.id)
                                                // The first path point becomes the source and the
                                                // last becomes the destination.
                                                viewModel.mapState.a(RouteState {
                                                    sourceXy = LatLng(lat_dest, lng_dest)
                                                    destinationXy = LatLng(lat_off, lng_off)
                                                    path = it.path
                                                })
                                            }
                                        }
                                    }.also {
                                        // onServerResponse runs after the success handling above,
                                        // for both outcomes.
                                        viewModel.onServerResponse(it)
                                    }.isSuccess()
                        } else {
                            viewModel.view?.showContent()
                            false
                        }
                    }
                }
                FlowEvent.FinishedEvent -> {
                    val response = viewModel.tmjRepositoryInteractor.confirmArrival().await().let {
                        ResponseMapper.responseToResult(it)
                    }
                    if (response is Success) {
                        // currentFlowEvent changes only on a successful arrival confirmation.
                        response.ifSuccess { viewModel.currentFlowEvent = event }
                    }
                    viewModel.onServerResponse(response)
                    response.isSuccess()
                }
                FlowEvent.OpenEvent -> {
                    viewModel.tmjRepositoryInteractor.createSupportCase(SupportType.TMJ_BEHIND_SCHEDULE_UNSAFE).await().let {
                        ResponseMapper.responseToResult(it)
                    }.also { viewModel.onServerResponse(it) }.isSuccess()
                }
                FlowEvent.ResetEvent -> {
                    val result = viewModel.confirmationInteractor.sendReset()?.await()?.let { ResponseMapper.responseToResult(it) }
                    viewModel.onServerResponse(result)
                    result?.isSuccess()
                }
                else -> {
                    true
                }
            }

            // A null value means there was no result to check and counts as success
            val success = value ?: true

            viewModel.logViewSender.log("Response from server: $success")

            // On failure the state machine is not advanced, so the flow stays in its previous
            // state.
            if (!success) {
                viewModel.toastMessage.a("Internal server error")
                viewModel.view?.showContent()
                return
            }
        } catch (e: Exception) {
            viewModel.view?.showContent()
            viewModel.toastMessage.a("Check your internet connection")
            return
        }

        // The transition happens only after the server call succeeded or none was needed.
        val flowState = viewModel.stateInteractor.transition(event)

        viewModel.logViewSender.log("New state: $flowState")

        when (flowState) {
            is FlowState.ActiveState -> {
                viewModel.onModeSelected(viewModel.sharedPreferencesRepository.getTravelMode())
            }
            is FlowState.PendingState -> {
                viewModel.locationTrackingInteractor.startTracking(LocationTrackingController.LocationTrackingType.TrackMyJourney)
                viewModel.screenState.a(ScreenState.ArrivalStepEvent(viewModel.routeDetails))
            }
            is FlowState.ResultState -> {
                viewModel.screenState.a(ScreenState.DepartureStepEvent())
            }
            is FlowState.StartedState -> {
                viewModel.screenState.a(ScreenState.BoardingStepEvent())
            }
            is FlowState.DoneState -> {
                viewModel.screenState.a(ScreenState.WalkingStepEvent())
            }
            is FlowState.StoppedState, FlowState.ErrorState -> {
                // Stopped and error states end tracking, show the error step, then dismiss the
                // flow at once and clear the support case.
                viewModel.locationTrackingInteractor.stopTracking(LocationTrackingController.LocationTrackingType.TrackMyJourney)
                viewModel.screenState.a(ScreenState.ErrorStepEvent())
                viewModel.stateInteractor.transition(FlowEvent.DismissEvent)
                viewModel.confirmationInteractor.setSupportCase(null)
            }
        }
        // Loading is hidden only on this path. The failure paths return early and call showContent
        // instead.
        viewModel.view?.hideLoading()
    }
}
