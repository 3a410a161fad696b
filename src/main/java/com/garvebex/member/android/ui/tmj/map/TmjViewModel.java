package com.garvebex.member.android.ui.tmj.map;

import androidx.lifecycle.A;
import androidx.lifecycle.ViewModel;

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
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteDetails;
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteState;
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState;

import android.ui.debug.DebugHelper;

import java.util.List;

import kotlinx.coroutines.L;
import kotlinx.coroutines.da;

/**
 * Holds the route screen's collaborators and state and starts coroutines for location, route
 * fetching, journey restore and flow events.
 */
public final class TmjViewModel extends ViewModel {
    private final PredictionHolder selectedPlaceManager;

    private final LocationRepository locationRepository;

    private final DirectionsInteractor findRouteInteractor;

    private final Mapper<Polyline, List<LatLng>> polylineMapper;

    private final Mapper<Bounds, LatLngBounds> boundsMapper;

    private final TmjEventHandler stateInteractor;

    private final PreferencesStore sharedPreferencesRepository;

    private final LocationTrackingController locationTrackingInteractor;

    private final TrackMyJourneyRepository tmjRepositoryInteractor;

    private final TmjAnalytics analytics;

    private final SupportCaseRepository confirmationInteractor;

    private final DebugHelper logViewSender;

    private final A<String> toastMessage = new A<String>();

    private final A<RouteState> mapState;

    private final A<ScreenState> screenState = new A<ScreenState>();

    /**
     * Replaced as a whole, never changed in place; handlers read the latest value through
     * getRouteDetails.
     */
    private RouteDetails routeDetails;

    /**
     * May be null; every use in this class checks for null first.
     */
    private TMJView view;


    public final A<String> getToastMessage() {
        return this.toastMessage;
    }

    public final A<RouteState> getMapState() {
        return this.mapState;
    }

    public final A<ScreenState> getScreenState() {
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

        // Built as a local so LocationFetchTask can take it before the mapState field is assigned;
        // the task never reads the field.
        A mapState = new A<RouteState>();

        kotlinx.coroutines.d_2
                .b(
                        L.a(da.c()),
                        null,
                        null,
                        new LocationFetchTask(
                                mapState,
                                null,
                                this
                        ),
                        3,
                        null
                );

        this.mapState = mapState;

        // all fields left at their defaults
        this.routeDetails = new RouteDetails(
                null,
                null,
                null,
                null,
                null,
                31,
                null
        );
    }

    /**
     * Static accessors let the handler classes in this package reach the private collaborators and
     * state.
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
     * Only ErrorResult values are logged; any other result is ignored.
     */
    public static final void onServerResponse(TmjViewModel viewModel, Result result) {
        viewModel.logResponse(result);
    }

    public final TMJView getView() {
        return this.view;
    }

    /**
     * Reapplies the saved mode through onModeSelected, which also writes the same mode back to
     * preferences.
     */
    public final void restoreTravelMode() {
        this.onModeSelected(this.sharedPreferencesRepository.getCommuteMode());
    }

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
     * caseId is nullable; the journey is restored by RestoreJourneyCoroutine.
     */
    public final void loadRoute(long journeyId, Long caseId) {
        kotlinx.coroutines.d_2.b(
                L.a(da.c()),
                null,
                null,
                new RestoreJourneyCoroutine(
                        this,
                        journeyId,
                        caseId,
                        null
                ),
                3,
                null
        );
    }

    public final void onUiEvent(FlowEvent event) {
        // Events the state interactor cannot handle are dropped before logging or showing loading,
        // so ignored events never start a loading indicator.
        if (!stateInteractor.canHandle(event)) {
            return;
        }
        
        logViewSender.log("Event " + event + " received");

        if (view != null) {
            view.showLoading();
        }

        kotlinx.coroutines.d_2.b(
                L.a(da.c()),
                null,
                null,
                new SetTransactionEventContinuation(
                        this,
                        event,
                        null
                ),
                3,
                null
        );
    }

    /**
     * The mode is saved even when no place is selected; then loading is shown but no route is
     * fetched and nothing here hides it.
     */
    public final void onModeSelected(Mode mode) {
        if (this.view != null) {
            this.view.showLoading();
        }

        sharedPreferencesRepository.setCommuteMode(mode);

        Place place = selectedPlaceManager.getPrediction();

        if (place != null) {
            // copy keeps the other fields of routeDetails; only name, sub and mode come from the
            // place and the chosen mode.
            routeDetails = RouteDetails.copy(
                    routeDetails,
                    place.getName(),
                    place.getSub(),
                    mode,
                    null,
                    null,
                    24,
                    null
            );
            screenState.a(
                    new ScreenState.ScreenStateUpdate(routeDetails)
            );
            // RouteFetchTask is given mode and place directly instead of reading them back from
            // routeDetails.
            kotlinx.coroutines.d_2.b(
                    L.a(da.c()),
                    null,
                    null,
                    new RouteFetchTask(
                            null,
                            this,
                            mode,
                            place
                    ),
                    3,
                    null
            );
        }
    }

    private final void logResponse(Result<?> result) {
        // Only error results carry a message worth logging.
        if (result instanceof ErrorResult) {
            logViewSender.log(
                    "Server response: " + ((ErrorResult) result).getMessage()
            );
        }
    }
}
