/*
 * Holds the state behind a route map screen and turns screen actions into coroutine work. It
 * exposes three LiveData streams (toast text, RouteState for the map and ScreenState for the route
 * details) and keeps the current RouteDetails plus an optional TMJView used to show loading. The
 * fetchLocation, restoreJourney and fetchRoute tasks run in viewModelScope and end with the view
 * model, while each flow event from onUiEvent runs a SetTransactionEventContinuation in its own
 * main-thread scope. Package helpers such as ConfirmationHandler and TrackingResponseHandler reach
 * the collaborators through the static accessors.
 */
package com.garvebex.member.android.ui.tmj.map;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garvebex.member.android.preferences.PreferencesStore;
import com.garvebex.member.android.flow.FlowEvent;
import com.garvebex.member.android.interactors.DirectionsInteractor;
import com.garvebex.member.android.interactors.LocationTrackingController;
import com.garvebex.member.android.interactors.PredictionHolder;
import com.garvebex.member.android.interactors.SupportCaseRepository;
import com.garvebex.member.android.interactors.TmjEventHandler;
import com.garvebex.member.android.interactors.TrackMyJourneyRepository;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Bounds;
import com.garvebex.member.android.net.model.google.search.directions.Mode;
import com.garvebex.member.android.net.model.google.search.directions.Polyline;
import com.garvebex.member.android.places2.ErrorResult;
import com.garvebex.member.android.places2.Result;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.ui.tmj.TMJView;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.flow.journey.map.RouteDetails;
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteState;
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState;

import android.ui.debug.DebugHelper;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TmjViewModel extends ViewModel {
    /**
     * Source of the selected Place: onModeSelected reads it to build the route, and
     * TrackingResponseHandler takes its place id.
     */
    private final PredictionHolder selectedPlaceManager;

    private final LocationRepository locationRepository;

    private final DirectionsInteractor findRouteInteractor;

    private final Mapper<Polyline, List<LatLng>> polylineMapper;

    private final Mapper<Bounds, LatLngBounds> boundsMapper;

    private final TmjEventHandler stateInteractor;

    /**
     * Keeps the commute mode: onModeSelected writes it and restoreTravelMode reads it back.
     */
    private final PreferencesStore sharedPreferencesRepository;

    private final LocationTrackingController locationTrackingInteractor;

    private final TrackMyJourneyRepository tmjRepositoryInteractor;

    private final TmjAnalytics analytics;

    private final SupportCaseRepository confirmationInteractor;

    /**
     * Debug log sink used for accepted flow events and server error messages.
     */
    private final DebugHelper logViewSender;

    private final MutableLiveData<String> toastMessage = new MutableLiveData<String>();

    /**
     * Assigned from a constructor local so the launch below can capture the same LiveData before
     * this final field is set.
     */
    private final MutableLiveData<RouteState> mapState;

    /**
     * Route details for the screen; onModeSelected posts a ScreenStateUpdate here each time a mode
     * is chosen while a place is selected.
     */
    private final MutableLiveData<ScreenState> screenState = new MutableLiveData<ScreenState>();

    /**
     * Current route summary; it is replaced as a whole, through copy in onModeSelected or the
     * setters, never changed in place here.
     */
    private RouteDetails routeDetails;

    /**
     * Optional; every use checks for null, so calls before setView, or after setView(null), simply
     * skip showLoading.
     */
    private TMJView view;


    public final MutableLiveData<String> getToastMessage() {
        return this.toastMessage;
    }

    public final MutableLiveData<RouteState> getMapState() {
        return this.mapState;
    }

    public final MutableLiveData<ScreenState> getScreenState() {
        return this.screenState;
    }

    public TmjViewModel(
            PredictionHolder selectedPlaceManageInteractor,
            LocationRepository locationRepository,
            DirectionsInteractor findRouteInteractor,
            Mapper<Polyline, List<LatLng>> polylineMapper,
            Mapper<Bounds, LatLngBounds> boundsMapper,
            TmjEventHandler stateInteractor,
            PreferencesStore sharedPreferencesRepository,
            LocationTrackingController locationTrackingInteractor,
            TrackMyJourneyRepository tmjRepositoryInteractor,
            TmjAnalytics analytics,
            SupportCaseRepository confirmationInteractor,
            DebugHelper logViewSender
    ) {
        super();

        this.selectedPlaceManager = selectedPlaceManageInteractor;

        this.locationRepository = locationRepository;

        this.findRouteInteractor = findRouteInteractor;

        this.polylineMapper = polylineMapper;

        this.boundsMapper = boundsMapper;

        this.stateInteractor = stateInteractor;

        this.sharedPreferencesRepository = sharedPreferencesRepository;

        this.locationTrackingInteractor = locationTrackingInteractor;

        this.tmjRepositoryInteractor = tmjRepositoryInteractor;

        this.analytics = analytics;

        this.confirmationInteractor = confirmationInteractor;

        this.logViewSender = logViewSender;

        // The task receives this exact object, so whatever it posts reaches observers of
        // getMapState.
        MutableLiveData<RouteState> mapState = new MutableLiveData<RouteState>();

        // Starts during construction on the main dispatcher and is cancelled with viewModelScope
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> LocationFetchTaskKt.fetchLocation(this, mapState, c));

        this.mapState = mapState;

        // all fields left at their defaults
        this.routeDetails = new RouteDetails();
    }

    /**
     * Static accessors for package classes that hold only a TmjViewModel reference; most return
     * the same field as an instance accessor below, and the two Mapper getters return the raw
     * type, so callers lose the type arguments.
     */
    public static final TmjAnalytics getAnalytics(TmjViewModel viewModel) {
        return viewModel.analytics;
    }

    public static final Mapper getBoundsMapper(TmjViewModel viewModel) {
        return viewModel.boundsMapper;
    }

    public static final RouteDetails getRouteDetails(TmjViewModel viewModel) {
        return viewModel.routeDetails;
    }

    public static final SupportCaseRepository getConfirmationInteractor(TmjViewModel viewModel) {
        return viewModel.confirmationInteractor;
    }

    public static final DirectionsInteractor getFindRouteInteractor(TmjViewModel viewModel) {
        return viewModel.findRouteInteractor;
    }

    public static final LocationRepository getLocationRepository(TmjViewModel viewModel) {
        return viewModel.locationRepository;
    }

    public static final LocationTrackingController getLocationTrackingInteractor(
            TmjViewModel viewModel
    ) {
        return viewModel.locationTrackingInteractor;
    }

    public static final DebugHelper getLogViewSender(TmjViewModel viewModel) {
        return viewModel.logViewSender;
    }

    public static final Mapper getPolylineMapper(TmjViewModel viewModel) {
        return viewModel.polylineMapper;
    }

    /**
     * Unlike the other collaborators, the selected-place holder has only this static accessor.
     */
    public static final PredictionHolder getSelectedPlaceManager(TmjViewModel viewModel) {
        return viewModel.selectedPlaceManager;
    }

    public static final PreferencesStore getSharedPreferencesRepository(TmjViewModel viewModel) {
        return viewModel.sharedPreferencesRepository;
    }

    public static final TmjEventHandler getStateInteractor(TmjViewModel viewModel) {
        return viewModel.stateInteractor;
    }

    public static final TrackMyJourneyRepository getTmjRepositoryInteractor(TmjViewModel viewModel) {
        return viewModel.tmjRepositoryInteractor;
    }

    /**
     * Static form of onServerResponse for package callers; it takes a raw Result.
     */
    public static final void onServerResponse(TmjViewModel viewModel, Result result) {
        viewModel.logResponse(result);
    }

    public final TMJView getView() {
        return this.view;
    }

    // Instance accessors for the coroutine bodies in this package (Kotlin reads them as properties).
    public final TmjAnalytics getAnalytics() {
        return this.analytics;
    }

    public final Mapper<Bounds, LatLngBounds> getBoundsMapper() {
        return this.boundsMapper;
    }

    public final RouteDetails getRouteDetails() {
        return this.routeDetails;
    }

    public final void setRouteDetails(RouteDetails routeDetails) {
        this.routeDetails = routeDetails;
    }

    public final SupportCaseRepository getConfirmationInteractor() {
        return this.confirmationInteractor;
    }

    public final DirectionsInteractor getFindRouteInteractor() {
        return this.findRouteInteractor;
    }

    public final LocationRepository getLocationRepository() {
        return this.locationRepository;
    }

    public final LocationTrackingController getLocationTrackingInteractor() {
        return this.locationTrackingInteractor;
    }

    public final DebugHelper getLogViewSender() {
        return this.logViewSender;
    }

    public final Mapper<Polyline, List<LatLng>> getPolylineMapper() {
        return this.polylineMapper;
    }

    public final PreferencesStore getSharedPreferencesRepository() {
        return this.sharedPreferencesRepository;
    }

    public final TmjEventHandler getStateInteractor() {
        return this.stateInteractor;
    }

    public final TrackMyJourneyRepository getTmjRepositoryInteractor() {
        return this.tmjRepositoryInteractor;
    }

    public final void onServerResponse(Result<?> result) {
        this.logResponse(result);
    }

    /**
     * Replays the stored mode through onModeSelected, so it is written back unchanged and, if a
     * place is selected, the route is fetched again for that mode.
     */
    public final void restoreTravelMode() {
        this.onModeSelected(this.sharedPreferencesRepository.getCommuteMode());
    }

    /**
     * Static twin of setRouteDetails; it replaces the whole RouteDetails object.
     */
    public static final void setRouteDetails(
            TmjViewModel viewModel,
            RouteDetails routeDetails
    ) {
        viewModel.routeDetails = routeDetails;
    }

    public final void setView(TMJView view) {
        this.view = view;
    }

    /**
     * Restores a journey in viewModelScope; caseId may be null and is passed on to restoreJourney
     * as is.
     */
    public final void loadRoute(long journeyId, Long caseId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> RestoreJourneyCoroutineKt.restoreJourney(this, journeyId, caseId, c));
    }

    public final void onUiEvent(FlowEvent event) {
        // Events the state handler rejects are dropped silently: no log line, no loading and no
        // server step.
        if (!stateInteractor.canHandle(event)) {
            return;
        }
        
        // Logged before any work starts, so the log lists each accepted event even if its step
        // later fails.
        logViewSender.log("Event " + event + " received");

        // Loading is requested before the launch so the view reacts at once; with no view nothing
        // is shown.
        if (view != null) {
            view.showLoading();
        }

        // Not in viewModelScope: the server step, and the shared flow state it advances, finish
        // even when the screen closes. The location, journey and route loads end with the screen.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new SetTransactionEventContinuation(this, event).run(c));
    }

    /**
     * The mode is saved even when no place is selected; then no loading is shown and no route is
     * fetched.
     */
    public final void onModeSelected(Mode mode) {
        // Saved before anything else, so the choice persists whether or not a route follows.
        sharedPreferencesRepository.setCommuteMode(mode);

        Place place = selectedPlaceManager.getPrediction();

        if (place != null) {
            // Loading appears only on this path, where a route will actually be fetched.
            if (this.view != null) {
                this.view.showLoading();
            }

            // Name and sub come from the selected place and the mode from the argument; estimated
            // time and distance carry over unchanged, so switching mode keeps the old time and
            // distance beside the new mode.
            routeDetails = routeDetails.copy(
                    place.getName(),
                    place.getSub(),
                    mode,
                    routeDetails.getEstimatedTime(),
                    routeDetails.getEstimatedDistance()
            );
            // LiveData.setValue must run on the main thread and delivers at once, so
            // onModeSelected is only valid from the main thread.
            screenState.setValue(
                    new ScreenState.ScreenStateUpdate(routeDetails)
            );
            // routeDetails already holds the new mode when this starts, and place and mode are
            // captured for the task; each selection launches its own fetch, and earlier ones are
            // not cancelled here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, c) -> RouteFetchTaskKt.fetchRoute(this, mode, place, c));
        }
    }

    /**
     * Only ErrorResult is logged, with its message; any other Result passes without a trace.
     */
    private final void logResponse(Result<?> result) {
        if (result instanceof ErrorResult) {
            logViewSender.log(
                    "Server response: " + ((ErrorResult) result).getMessage()
            );
        }
    }
}
