/*
 * Dagger factory for the route screen's view model, typed as the base ViewModel. It holds one
 * provider for each of the twelve dependencies of RouteModule.provideTmjViewModel. get reads every
 * provider and passes the values in the module's parameter order, and the module then builds a new
 * TmjViewModel each time. The static provideTmjViewModel serves callers that already hold all
 * twelve values, and both paths throw NullPointerException if the module returns null. create is a
 * static alias for the constructor with the same argument order.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garvebex.member.android.preferences.PreferencesStore;
import com.garvebex.member.android.interactors.DirectionsInteractor;
import com.garvebex.member.android.interactors.LocationTrackingController;
import com.garvebex.member.android.interactors.PredictionHolder;
import com.garvebex.member.android.interactors.SupportCaseRepository;
import com.garvebex.member.android.interactors.TmjEventHandler;
import com.garvebex.member.android.interactors.TrackMyJourneyRepository;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Bounds;
import com.garvebex.member.android.net.model.google.search.directions.Polyline;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;

import android.ui.debug.DebugHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class TmjViewModelFactory implements Factory<ViewModel> {

    private final RouteModule module;

    /**
     * Supplies the PredictionHolder, which the module passes to TmjViewModel as its first
     * argument.
     */
    private final Provider<PredictionHolder> predictionHolderProvider;

    /**
     * Source of the DirectionsInteractor; when calling the TmjViewModel constructor, the module
     * moves it after locationRepository.
     */
    private final Provider<DirectionsInteractor> findRouteInteractorProvider;

    /**
     * Supplies the LocationRepository for the view model; the module places it second in the
     * TmjViewModel constructor call.
     */
    private final Provider<LocationRepository> locationRepositoryProvider;

    /**
     * Mapper from a directions Polyline to a list of LatLng points, handed to the view model
     * unchanged.
     */
    private final Provider<Mapper<Polyline, List<LatLng>>> polylineMapperProvider;

    /**
     * Mapper from directions Bounds to LatLngBounds, also passed straight through.
     */
    private final Provider<Mapper<Bounds, LatLngBounds>> boundsMapperProvider;

    /**
     * Supplies the TmjEventHandler, which the module builds around a StateMachineFactory.
     */
    private final Provider<TmjEventHandler> stateInteractorProvider;

    /**
     * Yields the PreferencesStore that the view model receives as its preferences repository.
     */
    private final Provider<PreferencesStore> sharedPreferencesRepositoryProvider;

    /**
     * LocationTrackingController for the view model, built from the Application by the module.
     */
    private final Provider<LocationTrackingController> locationTrackingInteractorProvider;

    private final Provider<TrackMyJourneyRepository> tmjRepositoryInteractorProvider;

    private final Provider<TmjAnalytics> analyticsProvider;

    /**
     * SupportCaseRepository, the second-to-last argument everywhere in this class.
     */
    private final Provider<SupportCaseRepository> confirmationInteractorProvider;

    /**
     * Supplies the DebugHelper, the last argument in every parameter list here.
     */
    private final Provider<DebugHelper> logViewSenderProvider;

    /**
     * All thirteen arguments are stored as given, and none is checked for null here, so a missing
     * provider shows up only when get calls it.
     */
    public TmjViewModelFactory(
            RouteModule module,
            Provider<PredictionHolder> predictionHolderProvider,
            Provider<DirectionsInteractor> findRouteInteractorProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<Mapper<Polyline, List<LatLng>>> polylineMapperProvider,
            Provider<Mapper<Bounds, LatLngBounds>> boundsMapperProvider,
            Provider<TmjEventHandler> stateInteractorProvider,
            Provider<PreferencesStore> sharedPreferencesRepositoryProvider,
            Provider<LocationTrackingController> locationTrackingInteractorProvider,
            Provider<TrackMyJourneyRepository> tmjRepositoryInteractorProvider,
            Provider<TmjAnalytics> analyticsProvider,
            Provider<SupportCaseRepository> confirmationInteractorProvider,
            Provider<DebugHelper> logViewSenderProvider) {
        this.module = module;
        this.predictionHolderProvider = predictionHolderProvider;
        this.findRouteInteractorProvider = findRouteInteractorProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.polylineMapperProvider = polylineMapperProvider;
        this.boundsMapperProvider = boundsMapperProvider;
        this.stateInteractorProvider = stateInteractorProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.locationTrackingInteractorProvider = locationTrackingInteractorProvider;
        this.tmjRepositoryInteractorProvider = tmjRepositoryInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.confirmationInteractorProvider = confirmationInteractorProvider;
        this.logViewSenderProvider = logViewSenderProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and forwards them.
     */
    public static TmjViewModelFactory create(
            RouteModule module,
            Provider<PredictionHolder> predictionHolderProvider,
            Provider<DirectionsInteractor> findRouteInteractorProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<Mapper<Polyline, List<LatLng>>> polylineMapperProvider,
            Provider<Mapper<Bounds, LatLngBounds>> boundsMapperProvider,
            Provider<TmjEventHandler> stateInteractorProvider,
            Provider<PreferencesStore> sharedPreferencesRepositoryProvider,
            Provider<LocationTrackingController> locationTrackingInteractorProvider,
            Provider<TrackMyJourneyRepository> tmjRepositoryInteractorProvider,
            Provider<TmjAnalytics> analyticsProvider,
            Provider<SupportCaseRepository> confirmationInteractorProvider,
            Provider<DebugHelper> logViewSenderProvider) {
        return new TmjViewModelFactory(
                module,
                predictionHolderProvider,
                findRouteInteractorProvider,
                locationRepositoryProvider,
                polylineMapperProvider,
                boundsMapperProvider,
                stateInteractorProvider,
                sharedPreferencesRepositoryProvider,
                locationTrackingInteractorProvider,
                tmjRepositoryInteractorProvider,
                analyticsProvider,
                confirmationInteractorProvider,
                logViewSenderProvider);
    }

    /**
     * Static form for callers that already hold all twelve dependencies; its parameter order
     * matches get and the constructor, not the TmjViewModel constructor.
     */
    public static ViewModel provideTmjViewModel(
            RouteModule instance,
            PredictionHolder predictionHolder,
            DirectionsInteractor findRouteInteractor,
            LocationRepository locationRepository,
            Mapper<Polyline, List<LatLng>> polylineMapper,
            Mapper<Bounds, LatLngBounds> boundsMapper,
            TmjEventHandler stateInteractor,
            PreferencesStore sharedPreferencesRepository,
            LocationTrackingController locationTrackingInteractor,
            TrackMyJourneyRepository tmjRepositoryInteractor,
            TmjAnalytics analytics,
            SupportCaseRepository confirmationInteractor,
            DebugHelper logViewSender) {
        // The module's return value is null-checked, so a null here surfaces as
        // NullPointerException with the message below instead of reaching the caller.
        return Preconditions.checkNotNull(
                instance.provideTmjViewModel(
                        predictionHolder,
                        findRouteInteractor,
                        locationRepository,
                        polylineMapper,
                        boundsMapper,
                        stateInteractor,
                        sharedPreferencesRepository,
                        locationTrackingInteractor,
                        tmjRepositoryInteractor,
                        analytics,
                        confirmationInteractor,
                        logViewSender),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // All twelve providers are read on every call, in the order of the parameters of
        // provideTmjViewModel. With providers that build anew on each get, every view model
        // receives its own set of dependencies, for example a new DirectionsInteractor and a new
        // TmjEventHandler.
        return provideTmjViewModel(
                module,
                predictionHolderProvider.get(),
                findRouteInteractorProvider.get(),
                locationRepositoryProvider.get(),
                polylineMapperProvider.get(),
                boundsMapperProvider.get(),
                stateInteractorProvider.get(),
                sharedPreferencesRepositoryProvider.get(),
                locationTrackingInteractorProvider.get(),
                tmjRepositoryInteractorProvider.get(),
                analyticsProvider.get(),
                confirmationInteractorProvider.get(),
                logViewSenderProvider.get());
    }
}
