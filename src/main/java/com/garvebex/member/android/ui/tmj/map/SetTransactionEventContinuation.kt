/*
 * Runs one flow event through its server call or analytics step and, only when that step succeeds,
 * advances the flow state machine and updates the screen and location tracking to match the new
 * state. The continuation reads and writes the view model's interactors, repositories and
 * observable values, and it receives the event from its caller. run first turns the event into a
 * nullable success flag inside a try block. A false flag or any exception shows the content with a
 * toast and returns before the flow state changes. Otherwise stateInteractor.transition gets the
 * event, and the returned state picks the next screen step.
 */
package com.garvebex.member.android.ui.tmj.map

import com.google.android.gms.maps.model.LatLng
import com.garvebex.member.android.coroutine.LocationExtensions
import com.garvebex.member.android.flow.FlowEvent
import com.garvebex.member.android.flow.FlowState
import com.garvebex.member.android.interactors.LocationTrackingController
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.places2.ResponseMapper
import com.garvebex.member.android.places2.Success
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteState
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState
import org.threeten.bp.LocalDateTime

internal class SetTransactionEventContinuation(
        @JvmField val viewModel: TmjViewModel,
        private val event: FlowEvent
) {

    /**
     * The order is fixed: the server or analytics work runs first, and transition runs only after
     * it succeeds. For example, if sendCancellation returns null, value is null, which counts as
     * success, so the flow still moves on.
     */
    suspend fun run() {

        try {
            val value = when (event) {
                is FlowEvent.CancelledEvent -> {
                    // The call chain is nullable, so a missing request gives a null result, which
                    // is passed to onServerResponse as it is.
                    val result = viewModel.confirmationInteractor.sendCancellation()?.await()?.let { ResponseMapper.responseToResult(it) }
                    viewModel.onServerResponse(result)
                    result?.isSuccess()
                }
                is FlowEvent.TimeoutEvent -> {
                    val result = viewModel.confirmationInteractor.sendTimeout()?.await()?.let { ResponseMapper.responseToResult(it) }
                    viewModel.onServerResponse(result)
                    result?.isSuccess()
                }
                is FlowEvent.ReadyEvent -> {
                    // No server call is made here; the end prompt is logged to analytics and
                    // reported as successful.
                    viewModel.analytics.trackEnd()
                    true
                }
                is FlowEvent.PausedEvent -> {
                    // The end-of-journey analytics are sent only when a map state exists, but
                    // endTrackMyJourney below runs either way.
                    val mapValue = viewModel.mapState.value
                    if (mapValue != null) {
                        val journeyId = viewModel.tmjRepositoryInteractor.fetchActiveTmjId()
                        // The first path point is logged as the departure and the last as the
                        // destination. A missing path logs 0.0 for both.
                        val destinationLat = mapValue.path?.lastOrNull()?.latitude ?: 0.0
                        val destinationLng = mapValue.path?.lastOrNull()?.longitude ?: 0.0
                        val departureLat = mapValue.path?.firstOrNull()?.latitude ?: 0.0
                        val departureLng = mapValue.path?.firstOrNull()?.longitude ?: 0.0
                        val currentLocation = LocationExtensions.toLatLng(viewModel.locationRepository.getLastKnownLocation())
                        val mode = viewModel.sharedPreferencesRepository.getCommuteMode()
                        viewModel.analytics.trackEndYes(journeyId, departureLat, departureLng, destinationLat, destinationLng, currentLocation.latitude, currentLocation.longitude, mode.name)
                    }
                    // The mapped result goes to onServerResponse before its success flag becomes
                    // the value of this branch.
                    viewModel.tmjRepositoryInteractor.endTrackMyJourney().await().let { ResponseMapper.responseToResult(it) }.also {
                        viewModel.onServerResponse(it)
                    }.isSuccess()
                }
                is FlowEvent.RunningEvent -> {
                    // Only analytics are recorded, and the branch always reports success.
                    viewModel.analytics.trackEndNo()
                    true
                }
                is FlowEvent.IdleEvent -> {
                    // With no map state, let yields null, so value is null and the flow advances
                    // without a start call.
                    viewModel.mapState.value?.let {
                        // The elvis binds before the comparison, so a null path counts as size 0.
                        // A path needs at least two points; with one point the else branch returns
                        // false.
                        if (it.path?.size ?: 0 > 1) {
                            // The route runs from the member's location (first point) to the
                            // destination (last point).
                            val lat_dest = it.path?.lastOrNull()?.latitude ?: 0.0
                            val lng_dest = it.path?.lastOrNull()?.longitude ?: 0.0

                            val lat_off = it.path?.firstOrNull()?.latitude ?: 0.0
                            val lng_off = it.path?.firstOrNull()?.longitude ?: 0.0

                            // Builds the place label by joining the two address lines with a comma
                            // and a space.
                            val placePoint = let {
                                val addressOne = viewModel.routeDetails.addressLine1
                                val addressTwo = viewModel.routeDetails.addressLine2
                                "$addressOne, $addressTwo"
                            }
                            // A missing duration is sent as 0 seconds; the estimate is in whole minutes.
                            val itemDurationSeconds = viewModel.routeDetails.estimatedTime?.let { duration -> duration * 60L }
                                    ?: 0L
                            // The estimated time is added to now; for example, an estimate of 15
                            // gives 900 seconds, so the time sent is now plus 15 minutes.
                            val itemDepartureTime = LocalDateTime.now().plusSeconds(itemDurationSeconds)
                            // Map points are converted to the network model's LatLng type before
                            // they are sent.
                            val routeCoordinates = it.path?.map { coordinate -> com.garvebex.member.android.net.model.LatLng(coordinate.latitude, coordinate.longitude) }
                                    ?: listOf()
                            // The distance estimate is multiplied by 1000 and truncated, so 2.5
                            // becomes 2500. routeDetails.mode must be set; a null throws and ends
                            // in the catch below.
                            viewModel.tmjRepositoryInteractor.startTrackMyJourney(
                                    placePoint,
                                    lat_dest,
                                    lng_dest,
                                    itemDepartureTime,
                                    ((viewModel.routeDetails.estimatedDistance ?: 0.0) * 1000).toLong(),
                                    routeCoordinates,
                                    lat_off,
                                    lng_off,
                                    viewModel.routeDetails.mode!!
                            )
                                    .await().let { ResponseMapper.responseToResult(it) }.also { response ->
                                        if (response is Success) {
                                            // The start is tracked and the drawn route is
                                            // updated only when the start call succeeds.
                                            response.ifSuccess { item ->
                                                TrackingResponseHandler(lat_off, lng_off, lat_dest, lng_dest, this, it).onJourneyTracked(item)
                                                // The map centres on the first path point, where
                                                // the member sets off.
                                                viewModel.mapState.value = RouteState(
                                                    center = LatLng(lat_off, lng_off),
                                                    path = it.path
                                                )
                                            }
                                        }
                                    }.also {
                                        // The server response is reported whether the start call
                                        // succeeded or failed.
                                        viewModel.onServerResponse(it)
                                    }.isSuccess()
                        } else {
                            // Too short a path shows the content again and returns false, which
                            // triggers the error toast and leaves the flow where it is.
                            viewModel.view?.showContent()
                            false
                        }
                    }
                }
                is FlowEvent.FinishedEvent -> {
                    // The arrival confirmation is awaited and mapped in the same way as the other
                    // server calls.
                    val response = viewModel.tmjRepositoryInteractor.confirmArrival().await().let {
                        ResponseMapper.responseToResult(it)
                    }
                    if (response is Success) {
                        // The confirmation id, which the member's answer goes to, is kept only
                        // on a successful arrival confirmation.
                        response.ifSuccess { ConfirmationHandler(this).onConfirmed(it) }
                    }
                    viewModel.onServerResponse(response)
                    response.isSuccess()
                }
                is FlowEvent.OpenEvent -> {
                    // Raises a support case of the behind-schedule-unsafe type, and its mapped
                    // result decides success.
                    viewModel.tmjRepositoryInteractor.createSupportCase(SupportType.TMJ_BEHIND_SCHEDULE_UNSAFE).await().let {
                        ResponseMapper.responseToResult(it)
                    }.also { viewModel.onServerResponse(it) }.isSuccess()
                }
                is FlowEvent.ResetEvent -> {
                    // A reset follows the same nullable pattern as a cancellation: a null request
                    // counts as success.
                    val result = viewModel.confirmationInteractor.sendReset()?.await()?.let { ResponseMapper.responseToResult(it) }
                    viewModel.onServerResponse(result)
                    result?.isSuccess()
                }
                else -> {
                    // Other events need no server work and go straight to the state transition.
                    true
                }
            }

            // A null value means there was no result to check and counts as success
            val success = value ?: true

            viewModel.logViewSender.log("Response from server: $success")

            // On failure the content is shown and the method returns, so transition, the screen
            // update and hideLoading are skipped.
            if (!success) {
                viewModel.toastMessage.value = "Internal server error"
                viewModel.view?.showContent()
                return
            }
        } catch (e: Exception) {
            // Any exception thrown while building value lands here, including network failures and
            // the null-mode throw, and leads to the same early return with a connectivity message.
            viewModel.view?.showContent()
            viewModel.toastMessage.value = "Check your internet connection"
            return
        }

        // The event reaches the state machine only here, after the server step has succeeded, and
        // the state it returns picks the screen below.
        val flowState = viewModel.stateInteractor.transition(event)

        viewModel.logViewSender.log("New state: $flowState")

        when (flowState) {
            is FlowState.ActiveState -> {
                // Reapplies the commute mode saved in shared preferences to the view model.
                viewModel.onModeSelected(viewModel.sharedPreferencesRepository.getCommuteMode())
            }
            is FlowState.PendingState -> {
                // Location tracking for the journey starts before the arrival step is shown with
                // the current route details.
                viewModel.locationTrackingInteractor.startTracking(LocationTrackingController.LocationTrackingType.TrackMyJourney)
                viewModel.screenState.value = ScreenState.ArrivalStepEvent(viewModel.routeDetails)
            }
            is FlowState.ResultState -> {
                // The result, started and done states each switch the screen to one step and
                // change nothing else.
                viewModel.screenState.value = ScreenState.DepartureStepEvent()
            }
            is FlowState.StartedState -> {
                viewModel.screenState.value = ScreenState.BoardingStepEvent()
            }
            is FlowState.DoneState -> {
                viewModel.screenState.value = ScreenState.WalkingStepEvent()
            }
            is FlowState.StoppedState, is FlowState.ErrorState -> {
                // Tracking stops and the exit step is shown. Then the flow is dismissed at once
                // and the support case is cleared; the state returned by that second transition is
                // not used.
                viewModel.locationTrackingInteractor.stopTracking(LocationTrackingController.LocationTrackingType.TrackMyJourney)
                viewModel.screenState.value = ScreenState.ExitStepEvent()
                viewModel.stateInteractor.transition(FlowEvent.DismissEvent.INSTANCE)
                viewModel.confirmationInteractor.setSupportCase(null)
            }
        }
        // The loading indicator is hidden only on this path, after a successful event and its
        // transition.
        viewModel.view?.hideLoading()
    }
}
