/*
 * Builds a PlacesSearchSource by passing five dependencies to
 * AppDataModule.providePlacesRepository: the Application, an ApiKeyProvider, a mapper from
 * AutocompletePrediction to Place, a LocationRepository and a SonderApi. get() reads each provider
 * at call time and calls the module directly. The static providePlacesRepository makes the same
 * call for callers that already hold the objects, and both paths apply the same non-null check.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garvebex.member.android.config.ApiKeyProvider;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.places2.PlacesSearchSource;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlacesRepositoryFactory implements Factory<PlacesSearchSource> {
    private final AppDataModule module;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ApiKeyProvider, which is passed to the module as its second argument.
     */
    private final Provider<ApiKeyProvider> cacheProvider;

    private final Provider<Mapper<AutocompletePrediction, Place>> autocompleteProvider;

    /**
     * Supplies the LocationRepository, the module's fourth argument.
     */
    private final Provider<LocationRepository> placesProvider;

    /**
     * Supplies the SonderApi, the module's fifth and last argument.
     */
    private final Provider<SonderApi> prefsProvider;

    public PlacesRepositoryFactory(
        AppDataModule module,
        Provider<Application> applicationProvider,
        Provider<ApiKeyProvider> cacheProvider,
        Provider<Mapper<AutocompletePrediction, Place>> autocompleteProvider,
        Provider<LocationRepository> placesProvider,
        Provider<SonderApi> prefsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.autocompleteProvider = autocompleteProvider;
        this.placesProvider = placesProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public PlacesSearchSource get() {
        // Providers are read in argument order on each call. This path does not go through the
        // static helper below but repeats its null check, so a change to the module call has to be
        // made in both places to keep them alike.
        return Preconditions.checkNotNull(
            module.providePlacesRepository(
                applicationProvider.get(),
                cacheProvider.get(),
                autocompleteProvider.get(),
                placesProvider.get(),
                prefsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PlacesRepositoryFactory create(
        AppDataModule module,
        Provider<Application> applicationProvider,
        Provider<ApiKeyProvider> cacheProvider,
        Provider<Mapper<AutocompletePrediction, Place>> autocompleteProvider,
        Provider<LocationRepository> placesProvider,
        Provider<SonderApi> prefsProvider) {
        return new PlacesRepositoryFactory(
            module, applicationProvider, cacheProvider, autocompleteProvider, placesProvider, prefsProvider);
    }

    /**
     * Lets a caller holding all five objects make the module call with the same null check.
     */
    public static PlacesSearchSource providePlacesRepository(
        AppDataModule instance,
        Application application,
        ApiKeyProvider cache,
        Mapper<AutocompletePrediction, Place> autocompleteMapper,
        LocationRepository locationRepository,
        SonderApi api) {
        return Preconditions.checkNotNull(
            instance.providePlacesRepository(application, cache, autocompleteMapper, locationRepository, api),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
