/*
 * Builds the objects the route screen needs: two mappers, a state machine factory, interactors and
 * repositories, and finally the TmjViewModel that takes them all. Each method constructs a new
 * instance on every call and keeps no state, so any sharing comes only from how the providers in
 * the factory classes are scoped. Those factory classes call these methods and null-check the
 * results. provideTmjViewModel takes the outputs of every other method except provideRouteTracker,
 * which it reaches indirectly through the TmjEventHandler built from a StateMachineFactory.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garvebex.member.android.config.ApiKeyProvider;
import com.garvebex.member.android.preferences.PreferencesStore;
import com.garvebex.member.android.maps.BoundsConverter;
import com.garvebex.member.android.maps.PolylineDecoder;
import com.garvebex.member.android.flow.StateMachineFactory;
import com.garvebex.member.android.interactors.DirectionsInteractor;
import com.garvebex.member.android.interactors.LocationTrackingController;
import com.garvebex.member.android.interactors.PredictionHolder;
import com.garvebex.member.android.interactors.SupportCaseRepository;
import com.garvebex.member.android.interactors.TmjEventHandler;
import com.garvebex.member.android.interactors.TrackMyJourneyRepository;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Bounds;
import com.garvebex.member.android.net.model.google.search.directions.Polyline;
import com.garvebex.member.android.places2.DirectionsApi;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.map.TmjViewModel;

import android.ui.debug.DebugHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class RouteModule {

    public final Mapper<Bounds, LatLngBounds> provideBoundsMapper(){
        return new BoundsConverter();
    }

    /**
     * PolylineDecoder is first cast to the raw Mapper type so that it can then be cast to the
     * parameterised one. The cast is unchecked, so a decoder whose output is not a List of LatLng
     * would surface as ClassCastException where a caller reads an element, not here.
     */
    @SuppressWarnings("unchecked")
    public final Mapper<Polyline, List<LatLng>> providePolylineMapper(){
        return (Mapper<Polyline, List<LatLng>>) (Mapper) new PolylineDecoder();
    }

    /**
     * Returns a fresh StateMachineFactory on each call; provideStateInteractor receives one
     * through its parameter.
     */
    public final StateMachineFactory provideRouteTracker(){
        return new StateMachineFactory();
    }

    /**
     * The three arguments go to the DirectionsInteractor constructor in the same order in which
     * they arrive.
     */
    public final DirectionsInteractor provideFindRouteInteractor(@NotNull DirectionsApi googleDirectionsApi,
                                                                 @NotNull ApiKeyProvider tokenProvider,
                                                                 @NotNull LocationRepository locationRepository){
        return new DirectionsInteractor(googleDirectionsApi, tokenProvider, locationRepository);
    }

    public final TmjEventHandler provideStateInteractor(@NotNull StateMachineFactory factory){
        return new TmjEventHandler(factory);
    }

    /**
     * Only the Application is passed, so the controller works from the application context rather
     * than from a screen's context.
     */
    public final LocationTrackingController provideLocationTrackingInteractor(@NotNull Application context){

        return new LocationTrackingController(context);

    }

    public final TrackMyJourneyRepository provideTmjRepositoryInteractor(@NotNull SonderApi apiInterface,
                                                                         @NotNull LocationRepository locationRepository){
        return new TrackMyJourneyRepository(apiInterface, locationRepository);
    }

    public final SupportCaseRepository provideConfirmationInteractor(@NotNull SonderApi apiInterface){
        return new SupportCaseRepository(apiInterface);
    }

    /**
     * Returns the base ViewModel type, matching Factory<ViewModel> in TmjViewModelFactory; callers
     * that need TmjViewModel must cast.
     */
    public final ViewModel provideTmjViewModel(@NotNull PredictionHolder selectedPlaceManageInteractor,
                                               @NotNull DirectionsInteractor findRouteInteractor,
                                               @NotNull LocationRepository locationRepository,
                                               @NotNull Mapper<Polyline, List<LatLng>> polylineMapper,
                                               @NotNull Mapper<Bounds, LatLngBounds> boundsMapper,
                                               @NotNull TmjEventHandler stateInteractor,
                                               @NotNull PreferencesStore sharedPreferencesRepository,
                                               @NotNull LocationTrackingController locationTrackingInteractor,
                                               @NotNull TrackMyJourneyRepository tmjRepositoryInteractor,
                                               @NotNull TmjAnalytics analytics,
                                               @NotNull SupportCaseRepository confirmationInteractor,
                                               @NotNull DebugHelper logViewSender){
        // The constructor takes locationRepository before findRouteInteractor, which is the
        // reverse of this method's parameter order, so keep the arguments in this order when
        // either list changes.
        return new TmjViewModel(selectedPlaceManageInteractor,locationRepository,findRouteInteractor,polylineMapper,boundsMapper,stateInteractor,
                sharedPreferencesRepository,
                locationTrackingInteractor,
                tmjRepositoryInteractor,
                analytics,
                confirmationInteractor,
                logViewSender);
    }

}
