/*
 * Builds the address-search ViewModel by taking five dependencies from their providers and handing
 * them to TmjModule.provideTmjViewModel. get resolves every provider in constructor order on each
 * call and delegates to the static providePlacesViewModel, which callers that already hold the
 * dependencies can also use. The result is typed only as ViewModel, so anything that needs
 * AddressSearchViewModel must cast it.
 */
package com.garvebex.member.android.ui.tmj.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.interactors.FavouriteManageInteractor;
import com.garvebex.member.android.interactors.PredictionHolder;
import com.garvebex.member.android.interactors.RecentPlacesRepository;
import com.garvebex.member.android.places2.PlacesSearchSource;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesViewModelFactory implements Factory<ViewModel> {
    private final TmjModule module;
    /**
     * The field names differ from their types: this one supplies a PlacesSearchSource, and the two
     * marked below supply a RecentPlacesRepository and a PredictionHolder. The module receives
     * them by position, so the argument order in get and providePlacesViewModel must stay matched
     * to the module's signature.
     */
    private final Provider<PlacesSearchSource> googlePlacesApiProvider;
    private final Provider<RecentPlacesRepository> recentManageInteractorProvider;
    private final Provider<FavouriteManageInteractor> favouriteManageInteractorProvider;
    /**
     * Supplies the PredictionHolder that ends up in the view model as its selected-place holder.
     */
    private final Provider<PredictionHolder> selectedPlaceManageInteractorProvider;
    private final Provider<TmjAnalytics> analyticsProvider;

    public PlacesViewModelFactory(TmjModule module, Provider<PlacesSearchSource> googlePlacesApiProvider, Provider<RecentPlacesRepository> recentManageInteractorProvider, Provider<FavouriteManageInteractor> favouriteManageInteractorProvider, Provider<PredictionHolder> selectedPlaceManageInteractorProvider, Provider<TmjAnalytics> analyticsProvider) {
        this.module = module;
        this.googlePlacesApiProvider = googlePlacesApiProvider;
        this.recentManageInteractorProvider = recentManageInteractorProvider;
        this.favouriteManageInteractorProvider = favouriteManageInteractorProvider;
        this.selectedPlaceManageInteractorProvider = selectedPlaceManageInteractorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ViewModel get() {
        // Each call requests a fresh set of dependencies, and the module constructs a new
        // AddressSearchViewModel every time, so two calls give two separate instances. Nothing in
        // this factory caches the result.
        return providePlacesViewModel(this.module, this.googlePlacesApiProvider.get(), this.recentManageInteractorProvider.get(), this.favouriteManageInteractorProvider.get(), this.selectedPlaceManageInteractorProvider.get(), this.analyticsProvider.get());
    }

    public static PlacesViewModelFactory create(TmjModule module, Provider<PlacesSearchSource> googlePlacesApiProvider, Provider<RecentPlacesRepository> recentManageInteractorProvider, Provider<FavouriteManageInteractor> favouriteManageInteractorProvider, Provider<PredictionHolder> selectedPlaceManageInteractorProvider, Provider<TmjAnalytics> analyticsProvider) {
        return new PlacesViewModelFactory(module, googlePlacesApiProvider, recentManageInteractorProvider, favouriteManageInteractorProvider, selectedPlaceManageInteractorProvider, analyticsProvider);
    }

    public static ViewModel providePlacesViewModel(TmjModule instance, PlacesSearchSource googlePlacesApi, RecentPlacesRepository recentManageInteractor, FavouriteManageInteractor favouriteManageInteractor, PredictionHolder selectedPlaceManageInteractor, TmjAnalytics analytics) {
        ViewModel viewModel = instance.provideTmjViewModel(googlePlacesApi, recentManageInteractor, favouriteManageInteractor, selectedPlaceManageInteractor, analytics);
        // This Dagger guard turns a null from the module into an immediate NullPointerException
        // with this message.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
