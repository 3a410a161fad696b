/*
 * Dagger module for address search. It builds a RecentPlacesRepository and a
 * FavouriteManageInteractor from their DAOs, then builds an AddressSearchViewModel from a search
 * source, those two objects, a PredictionHolder and analytics. Each method first rejects null
 * arguments with Kotlin's parameter checks, and every call constructs a new object.
 */
package com.garvebex.member.android.ui.tmj.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.database.dao.FavoritePlaceDao;
import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.interactors.FavouriteManageInteractor;
import com.garvebex.member.android.interactors.PredictionHolder;
import com.garvebex.member.android.interactors.RecentPlacesRepository;
import com.garvebex.member.android.places2.PlacesSearchSource;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.search.AddressSearchViewModel;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class TmjModule {
    /**
     * The declared return type is ViewModel rather than AddressSearchViewModel, so Dagger binds
     * this provider under the ViewModel type. PlacesViewModelFactory depends on that exact
     * signature.
     */
    @Provides
    public final ViewModel provideTmjViewModel(PlacesSearchSource googlePlacesApi, RecentPlacesRepository recentManageInteractor, FavouriteManageInteractor favouriteManageInteractor, PredictionHolder selectedPlaceManageInteractor, TmjAnalytics analytics) {
        // A null argument throws before any construction happens, and the exception message names
        // the parameter.
        Intrinsics.checkParameterIsNotNull(googlePlacesApi, "googlePlacesApi");
        Intrinsics.checkParameterIsNotNull(recentManageInteractor, "recentManageInteractor");
        Intrinsics.checkParameterIsNotNull(favouriteManageInteractor, "favouriteManageInteractor");
        Intrinsics.checkParameterIsNotNull(selectedPlaceManageInteractor, "selectedPlaceManageInteractor");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        return new AddressSearchViewModel(googlePlacesApi, recentManageInteractor, favouriteManageInteractor, selectedPlaceManageInteractor, analytics);
    }

    /**
     * Wraps the recent-place DAO in a new repository on each call.
     */
    @Provides
    public final RecentPlacesRepository provideRecentPlaceManageInteractor(RecentPlaceDao recentPlaceDao) {
        Intrinsics.checkParameterIsNotNull(recentPlaceDao, "recentPlaceDao");
        return new RecentPlacesRepository(recentPlaceDao);
    }

    /**
     * Wraps the favourite-place DAO in a new interactor on each call.
     */
    @Provides
    public final FavouriteManageInteractor provideFavouritePlaceManageInteractor(FavoritePlaceDao favoritePlaceDao) {
        Intrinsics.checkParameterIsNotNull(favoritePlaceDao, "favoritePlaceDao");
        return new FavouriteManageInteractor(favoritePlaceDao);
    }
}
