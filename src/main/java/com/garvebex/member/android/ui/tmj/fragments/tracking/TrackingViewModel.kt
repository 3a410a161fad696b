/*
 * Runs a journey-tracking screen: it finds and draws a route to the selected place, estimates
 * arrival time and distance, and sends journey lifecycle events through a state machine.
 * onCommuteTypeChanged fills commuteInfo and the path in mapViewModel, and restore rebuilds both
 * from a stored journey. setTransactionEvent then checks the event with stateInteractor, makes the
 * server call for that event, and moves the state machine only if the call succeeds. The new state
 * is then turned into a uiEvents value. StartJourney and SaveJourneyState read the drawn path from
 * mapViewModel, so a route has to be drawn or restored before they send real coordinates.
 */
package com.garvebex.member.android.ui.tmj.fragments.tracking

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiResult
import api.ApiResultWithBody
import api.toResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garvebex.member.android.R
import com.garvebex.member.android.net.model.LatLng as ApiLatLng
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.net.model.google.search.directions.Bounds
import com.garvebex.member.android.net.model.google.search.directions.Mode
import com.garvebex.member.android.net.model.google.search.directions.Polyline
import com.garvebex.member.android.ui.tmj.CreateAccountState
import com.garvebex.member.android.ui.tmj.TmjView
import commute.CommuteInfo
import commute.CommuteState
import commute.MapState
import commute.UiEvent
import extensions.toLatLng
import interactor.ConfirmationInteractor
import interactor.FindRouteInteractor
import interactor.LocationTrackingInteractor
import interactor.SelectedPlaceManageInteractor
import interactor.StateInteractor
import interactor.TmjRepositoryInteractor
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import location.LocationRepository
import logging.LogViewSender
import mapper.Mapper
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import preferences.SharedPreferencesRepository
import statemachine.TmjEvent
import statemachine.TmjState

/**
 * Holds no threading of its own; every asynchronous step runs in viewModelScope, and the LiveData
 * values are set from inside those coroutines.
 */
class TrackingViewModel(
    private val selectedPlaceManageInteractor: SelectedPlaceManageInteractor,
    private val locationRepository: LocationRepository,
    private val findRouteInteractor: FindRouteInteractor,
    private val polylineMapper: Mapper<Polyline, List<LatLng>>,
    private val boundsMapper: Mapper<Bounds, LatLngBounds>,
    private val stateInteractor: StateInteractor,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val locationTrackingInteractor: LocationTrackingInteractor,
    private val tmjRepositoryInteractor: TmjRepositoryInteractor,
    private val analytics: Analytics,
    private val confirmationInteractor: ConfirmationInteractor,
    private val logViewSender: LogViewSender
) : ViewModel() {

    /**
     * Nullable host for errors, loading and message clearing; every call goes through ?., so these
     * calls are skipped while no view is attached.
     */
    var view: TmjView? = null

    /**
     * Holds the current location, route bounds and path. Route updates copy the existing value, so
     * a drawn route is only stored once init has set a first MapState.
     */
    val mapViewModel = MutableLiveData<MapState>()
    /**
     * Carries either the ApiError message from handleServerResponse or the fixed
     * connection-failure text.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * LiveData keeps only the latest value, so a quick run of events shows only the last one to an
     * observer that attaches late.
     */
    val uiEvents = MutableLiveData<UiEvent>()

    /**
     * Starts PREPARED with no destination or ETA. onCommuteTypeChanged and restore fill it in, and
     * StartJourney and the Tracking and Arrived events read it.
     */
    private var commuteInfo = CommuteInfo(
        state = CommuteState.PREPARED
    )

    /**
     * Seeds the map with the current location only. Bounds and path stay at their MapState
     * defaults until a route is found or restored.
     */
    init {
        viewModelScope.launch {
            locationRepository.getCurrentLocation().let {
                mapViewModel.value = MapState(
                    currentLocation = it.toLatLng()
                )
            }
        }
    }

    /**
     * Acts only when the result is non-null, not a success and an ApiError. A null result, a
     * success, or a failure of another type leaves errorMessage and the log unchanged.
     */
    private fun handleServerResponse(response: ApiResult<*>?) {
        if (response?.isSuccess() == false && response is ApiError) {
            errorMessage.value = response.message
            logViewSender.log("Server response: ${response.message}")
        }
    }

    /**
     * Re-runs the route search with the persisted mode. The RefreshMode state does the same after
     * a transition.
     */
    fun reloadCommuteMode() {
        onCommuteTypeChanged(sharedPreferencesRepository.getMode())
    }

    /**
     * Saves the mode before anything else, so a later reload or SaveJourneyState reads it. With no
     * selected place, the method only clears messages and saves the mode.
     */
    fun onCommuteTypeChanged(mode: Mode) {
        view?.clearMessages()
        sharedPreferencesRepository.saveMode(mode)

        // Inside run, address and origin are the selected place's own properties, and this@run
        // passes that place to findRoute.
        selectedPlaceManageInteractor.getSelectedPlace()?.run {
            commuteInfo = commuteInfo.copy(
                destination = address,
                origin = origin,
                mode = mode,
                state = CommuteState.PREPARED
            )
            // Emits the PREPARED info at once, so the UI can reflect the new destination and mode
            // before the route request returns.
            uiEvents.value = UiEvent.CommuteInfoUpdated(commuteInfo)
            viewModelScope.launch {
                val findRouteResponse = findRouteInteractor.findRoute(this@run, mode)
                // Only the first route is used; any alternatives are ignored.
                val route = findRouteResponse.routes.firstOrNull()

                if (route != null) {
                    val bounds = route.bounds
                    val polylineList = polylineMapper.map(route.overviewPolyline)
                        .toMutableList()

                    // The drawn route starts at the user's current position
                    val currentLocation = locationRepository.getCurrentLocation()
                    // Inserting at index 0 makes path.first() the start point that StartJourney
                    // and SaveJourneyState read as the origin.
                    polylineList.add(0, currentLocation.toLatLng())
                    mapViewModel.value = mapViewModel.value?.copy(
                        bounds  = boundsMapper.map(bounds),
                        path = polylineList
                    )

                    // Leg durations are summed in seconds; for example, legs of 600 s and 330 s
                    // give 930 s.
                    val totalDuration =
                        route.legs.sumOf { it.duration.value }

                    // TimeUnit.convert truncates, so 930 s becomes 15 minutes and the remaining 30
                    // s are dropped from the ETA.
                    val totalMinutes =
                        TimeUnit.MINUTES.convert(totalDuration.toLong(), TimeUnit.SECONDS)

                    // Leg distances in metres are divided by 1000 to get kilometres; for example,
                    // 2500 m + 1200 m gives 3.7.
                    val totalDistance =
                        route.legs.sumOf { it.distance.value }
                            .toDouble() / 1000

                    // ETA is the current local time plus the truncated minutes; for example, 10:00
                    // plus 15 gives 10:15.
                    commuteInfo = commuteInfo.copy(
                        eta = LocalDateTime.now().plusMinutes(totalMinutes),
                        distance = totalDistance,
                        state = CommuteState.ESTIMATED
                    )

                    uiEvents.value = UiEvent.CommuteInfoUpdated(commuteInfo)
                } else {
                    // With no route the state still becomes ESTIMATED, but eta and distance keep
                    // their earlier values and the path is left unchanged.
                    commuteInfo = commuteInfo.copy(
                        state = CommuteState.ESTIMATED
                    )
                    uiEvents.value = UiEvent.CommuteInfoUpdated(commuteInfo)
                    view?.show(CreateAccountState.ShowError(R.string.cannot_create_commute))
                }

            }

        }
    }

    /**
     * Loads a stored journey. A thrown exception shows the no-internet state, while an
     * unsuccessful response or empty body returns without changing any state.
     */
    fun restore(journeyId: Long, supportCaseId: Long?) {
        viewModelScope.launch {
            val response = try {
                tmjRepositoryInteractor.getJourney(journeyId)
            } catch (e: Exception) {
                view?.show(CreateAccountState.NoInternet(R.string.check_internet_connection))
                errorMessage.value = "Check your internet connection"
                return@launch
            }
            if (!response.isSuccessful) return@launch
            val journey = response.body() ?: return@launch
            // The builder is only used when the route has more than one point. With zero or one
            // point, bounds stays null.
            val latNgBoundsBuilder = LatLngBounds.builder()
            val routeToDraw: List<LatLng> = journey.route.map {
                LatLng(it.lat, it.lng)
            }
            val bounds = routeToDraw.takeIf { routeToDraw.size > 1 }?.run {
                routeToDraw.forEach {
                    latNgBoundsBuilder.include(it)
                }
                latNgBoundsBuilder.build()
            }
            // Replaces MapState as a whole rather than copying it, so the restored route drops any
            // path that was drawn earlier.
            locationRepository.getCurrentLocation().let {
                mapViewModel.value = MapState(
                    bounds = bounds,
                    path = routeToDraw,
                    currentLocation = it.toLatLng()
                )
            }

            // travelMode is upper-cased with Locale.ROOT to match Mode constant names; for
            // example, "walking" becomes WALKING. Mode.valueOf throws IllegalArgumentException
            // when no constant has that name.
            commuteInfo = commuteInfo.copy(
                destination = journey.destinationAddress,
                mode = Mode.valueOf(journey.travelMode.uppercase(Locale.ROOT)),
                eta = journey.eta,
                state = CommuteState.ESTIMATED,
                supportCaseId = journey.supportCaseId
            )

            // A null or 0 id counts as absent, and in that case any confirmation id saved earlier
            // is kept.
            if (supportCaseId != null && supportCaseId != 0L) {
                confirmationInteractor.saveConfirmationId(supportCaseId)
            }
            // setTransactionEvent returns Unit, which is never null, so the elvis branch runs only
            // when no confirmation id is stored. A stored id resumes the journey; otherwise a new
            // one is started.
            confirmationInteractor.getConfirmationId()?.run {
                setTransactionEvent(TmjEvent.ResumeJourney)
            } ?: run {
                setTransactionEvent(TmjEvent.StartNew)
            }
        }
    }

    /**
     * Events the state machine does not allow are dropped before any logging or network call.
     */
    fun setTransactionEvent(event: TmjEvent) {
        if (stateInteractor.isAllowed(event).not()) return
        logViewSender.log("Event $event received")

        view?.clearMessages()

        // Each event first makes its side effect or server call. A false result shows
        // GenericError, and an exception shows the no-internet state. Either way the method
        // returns before transition, so the state machine does not move.
        viewModelScope.launch {
            try {
                val success = when (event) {
                    TmjEvent.StartJourney -> {
                        mapViewModel.value?.run {
                            if ((path?.size ?: 0) > 1) {
                                val currentLocation = path?.firstOrNull()
                                // Uses the seconds left until the ETA. For example, an ETA of
                                // 10:20 read at 10:05 gives 900 s. Both sides use the UTC offset,
                                // so the offset cancels out.
                                val destLocation = path?.lastOrNull()
                                // Falls back to one minute when the ETA is missing or already passed
                                val timeSec = commuteInfo.eta
                                    ?.let { it.toEpochSecond(ZoneOffset.UTC) - LocalDateTime.now().toEpochSecond(ZoneOffset.UTC) }
                                    ?.takeIf { it > 0 } ?: 60L
                                // Converts map points to the API LatLng model for the request
                                // body.
                                val polyline = path?.map { ApiLatLng(it.latitude, it.longitude) } ?: emptyList()
                                val placeName = "${commuteInfo.destination}, ${commuteInfo.origin}"
                                val eta = commuteInfo.eta ?: LocalDateTime.now()
                                val mode = commuteInfo.mode
                                val response = tmjRepositoryInteractor
                                    .createJourney(
                                        destAddress = placeName,
                                        destLat = destLocation?.latitude ?: 0.0,
                                        destLng = destLocation?.longitude ?: 0.0,
                                        eta = eta,
                                        durationEstimateSec = timeSec,
                                        routePoints = polyline,
                                        startLat = currentLocation?.latitude ?: 0.0,
                                        startLng = currentLocation?.longitude ?: 0.0,
                                        travelMode = mode,
                                    )
                                val result = response.toResult()
                                // Analytics records the new journey only when the result has a
                                // body, using the id from that body.
                                if (result is ApiResultWithBody) {
                                    result.onBody {
                                        analytics.trackJourney(
                                            journeyId = id,
                                            placeId = selectedPlaceManageInteractor.getSelectedPlace()?.id,
                                            originLat = currentLocation?.latitude ?: 0.0,
                                            originLng = currentLocation?.longitude ?: 0.0,
                                            destLat = destLocation?.latitude ?: 0.0,
                                            destLng = destLocation?.longitude ?: 0.0,
                                            mode = commuteInfo.mode.name
                                        )
                                    }
                                }
                                // An ApiError is shown and logged before its success flag becomes
                                // the event's result.
                                handleServerResponse(result)
                                result.isSuccess()
                            }  else {
                                false
                            }
                        }

                    }
                    TmjEvent.RefreshJourney -> {
                        // The journey id from the status body is saved as the confirmation id used
                        // by the confirm and cancel calls.
                        val result = tmjRepositoryInteractor.getJourneyStatus().toResult()
                        if (result is ApiResultWithBody) {
                            result.onBody {
                                confirmationInteractor.saveConfirmationId(id)
                            }
                        }
                        handleServerResponse(result)
                        result.isSuccess()
                    }
                    TmjEvent.ConfirmArrival -> {
                        // The confirmation calls may return null. A null result skips
                        // handleServerResponse and becomes null here, which counts as success.
                        val result = confirmationInteractor.confirmArrival()?.toResult()
                        handleServerResponse(result)
                        result?.isSuccess()
                    }
                    TmjEvent.ConfirmDeparture -> {
                        val result = confirmationInteractor.confirmDeparture()?.toResult()
                        handleServerResponse(result)
                        result?.isSuccess()
                    }
                    TmjEvent.CancelJourney -> {
                        val result = confirmationInteractor.cancel()?.toResult()
                        handleServerResponse(result)
                        result?.isSuccess()
                    }
                    TmjEvent.ReportBehindSchedule -> {
                        val result = tmjRepositoryInteractor.reportSupport(SupportType.TMJ_BEHIND_SCHEDULE_UNSAFE)
                            .toResult()
                        handleServerResponse(result)
                        result.isSuccess()
                    }
                    TmjEvent.StopTracking -> {
                        // Only the analytics session is stopped. Location tracking stops only when
                        // the state machine reaches Finished or Failed.
                        analytics.stop()
                        true
                    }
                    TmjEvent.SaveJourneyState -> {
                        // The analytics snapshot is skipped when no map state exists, but
                        // saveState is still sent to the server.
                        mapViewModel.value?.run {
                            val journeyId = tmjRepositoryInteractor.getJourneyId()
                            val destLocation = path?.lastOrNull()
                            val originLocation = path?.firstOrNull()
                            val currentLocation = locationRepository.getCurrentLocation().toLatLng()
                            analytics.saveState(
                                journeyId = journeyId,
                                originLat = originLocation?.latitude ?: 0.0,
                                originLng = originLocation?.longitude ?: 0.0,
                                destLat = destLocation?.latitude ?: 0.0,
                                destLng = destLocation?.longitude ?: 0.0,
                                currentLat = currentLocation.latitude,
                                currentLng = currentLocation.longitude,
                                mode = sharedPreferencesRepository.getMode().name
                            )
                        }
                        val result = tmjRepositoryInteractor.saveState().toResult()
                        handleServerResponse(result)
                        result.isSuccess()
                    }
                    TmjEvent.ResetTracking -> {
                        analytics.reset()
                        true
                    }

                    else -> true
                }
                // A null result from the confirmation calls or from an empty map state counts as
                // success.
                val isSuccess = success ?: true
                logViewSender.log("Response from server: $isSuccess")
                if (!isSuccess) {
                    view?.show(CreateAccountState.GenericError)
                    return@launch
                }
            } catch (e: Exception) {
                view?.show(CreateAccountState.NoInternet(R.string.check_internet_connection))
                errorMessage.value = "Check your internet connection"
                return@launch
            }

            // The transition happens only after a successful call, and the state it returns
            // decides what the UI shows.
            val state = stateInteractor.transition(event)
            logViewSender.log("New state: $state")

            when (state) {
                is TmjState.RefreshMode -> {
                    // Re-runs the route search with the saved mode, which emits PREPARED and then
                    // ESTIMATED info.
                    onCommuteTypeChanged(sharedPreferencesRepository.getMode())
                }
                is TmjState.Idle -> {
                    uiEvents.value = UiEvent.ShowIdle()
                }
                is TmjState.Tracking -> {
                    // The same tracking type is stopped in the Finished and Failed branches.
                    locationTrackingInteractor.startTracking(LocationTrackingInteractor.TrackingType.TrackMyJourney)
                    uiEvents.value = UiEvent.ShowTracking(commuteInfo)
                }
                is TmjState.Arrived -> {
                    uiEvents.value = UiEvent.ShowArrived(commuteInfo)
                }
                is TmjState.Cancelled -> {
                    uiEvents.value = UiEvent.ShowCancelled()
                }
                is TmjState.Completed -> {
                    uiEvents.value = UiEvent.ShowCompleted()
                }
                is TmjState.Finished -> {
                    // After showing the result, the machine is reset and the confirmation id is
                    // cleared, so the next restore starts a new journey. The state from this reset
                    // is not turned into a UI event.
                    locationTrackingInteractor.stopTracking(LocationTrackingInteractor.TrackingType.TrackMyJourney)
                    uiEvents.value = UiEvent.ShowFinished()

                    stateInteractor.transition(TmjEvent.Reset)
                    confirmationInteractor.saveConfirmationId(null)
                }
                is TmjState.Failed -> {
                    locationTrackingInteractor.stopTracking(LocationTrackingInteractor.TrackingType.TrackMyJourney)
                    uiEvents.value = UiEvent.ShowLost()

                    stateInteractor.transition(TmjEvent.Reset)
                    confirmationInteractor.saveConfirmationId(null)
                }
            }
            // Reached only after a successful event. The error and exception paths return before
            // this line without calling hideLoading.
            view?.hideLoading()
        }
    }
}
