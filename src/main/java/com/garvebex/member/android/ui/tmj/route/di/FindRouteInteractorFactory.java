/*
 * Dagger factory for DirectionsInteractor. On each get it pulls a DirectionsApi, an ApiKeyProvider
 * and a LocationRepository from its three providers and passes them, in that order, to
 * RouteModule.provideFindRouteInteractor. create is a static alias for the constructor, and the
 * static provideFindRouteInteractor serves callers that already hold the three dependencies. Both
 * paths end in a null check on the module's result.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import com.garvebex.member.android.config.ApiKeyProvider;
import com.garvebex.member.android.interactors.DirectionsInteractor;
import com.garvebex.member.android.places2.DirectionsApi;
import com.garvebex.member.android.repository.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindRouteInteractorFactory implements Factory<DirectionsInteractor> {

    private final RouteModule module;

    private final Provider<DirectionsApi> googleDirectionsApiProvider;

    /**
     * Supplies the ApiKeyProvider that the interactor receives as its token provider.
     */
    private final Provider<ApiKeyProvider> tokenProviderProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    public FindRouteInteractorFactory(
            RouteModule module,
            Provider<DirectionsApi> googleDirectionsApiProvider,
            Provider<ApiKeyProvider> tokenProviderProvider,
            Provider<LocationRepository> locationRepositoryProvider) {
        this.module = module;
        this.googleDirectionsApiProvider = googleDirectionsApiProvider;
        this.tokenProviderProvider = tokenProviderProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static FindRouteInteractorFactory create(
            RouteModule module,
            Provider<DirectionsApi> googleDirectionsApiProvider,
            Provider<ApiKeyProvider> tokenProviderProvider,
            Provider<LocationRepository> locationRepositoryProvider) {
        return new FindRouteInteractorFactory(
                module, googleDirectionsApiProvider, tokenProviderProvider, locationRepositoryProvider);
    }

    public static DirectionsInteractor provideFindRouteInteractor(
            RouteModule instance,
            DirectionsApi googleDirectionsApi,
            ApiKeyProvider tokenProvider,
            LocationRepository locationRepository) {
        // If the module returns null, this throws NullPointerException with the message below
        // rather than returning null.
        return Preconditions.checkNotNull(
                instance.provideFindRouteInteractor(googleDirectionsApi, tokenProvider, locationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DirectionsInteractor get() {
        // Each dependency provider is called on every get, so whether interactors share instances
        // depends on how those providers are scoped.
        return provideFindRouteInteractor(
                module, googleDirectionsApiProvider.get(), tokenProviderProvider.get(), locationRepositoryProvider.get());
    }
}
