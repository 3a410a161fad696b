/*
 * Dagger factory for TrackMyJourneyRepository. On each get it reads a SonderApi and a
 * LocationRepository from its providers and passes them to
 * RouteModule.provideTmjRepositoryInteractor, which builds a new repository. The static
 * provideTmjRepositoryInteractor lets a caller that already holds both dependencies skip the
 * providers, and create is a static alias for the constructor.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import com.garvebex.member.android.interactors.TrackMyJourneyRepository;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TmjRepositoryInteractorFactory implements Factory<TrackMyJourneyRepository> {

    private final RouteModule module;

    private final Provider<SonderApi> apiInterfaceProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    public TmjRepositoryInteractorFactory(
            RouteModule module,
            Provider<SonderApi> apiInterfaceProvider,
            Provider<LocationRepository> locationRepositoryProvider) {
        this.module = module;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static TmjRepositoryInteractorFactory create(
            RouteModule module,
            Provider<SonderApi> apiInterfaceProvider,
            Provider<LocationRepository> locationRepositoryProvider) {
        return new TmjRepositoryInteractorFactory(
                module, apiInterfaceProvider, locationRepositoryProvider);
    }

    public static TrackMyJourneyRepository provideTmjRepositoryInteractor(
            RouteModule instance, SonderApi apiInterface, LocationRepository locationRepository) {
        // Argument order matters: the module expects the SonderApi first and the
        // LocationRepository second. A null result throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                instance.provideTmjRepositoryInteractor(apiInterface, locationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrackMyJourneyRepository get() {
        // Both providers are called on every get.
        return provideTmjRepositoryInteractor(
                module, apiInterfaceProvider.get(), locationRepositoryProvider.get());
    }
}
