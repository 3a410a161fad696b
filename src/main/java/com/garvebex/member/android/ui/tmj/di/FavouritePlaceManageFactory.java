/*
 * Supplies a FavouriteManageInteractor on demand by taking a FavoritePlaceDao from its provider
 * each time get is called and passing it to TmjModule's provide method. The static create method
 * builds the factory, and the static provide method runs the module method directly for callers
 * that already hold a DAO. Both paths end in the same null check.
 */
package com.garvebex.member.android.ui.tmj.di;

import com.garvebex.member.android.database.dao.FavoritePlaceDao;
import com.garvebex.member.android.interactors.FavouriteManageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritePlaceManageFactory implements Factory<FavouriteManageInteractor> {
    private final TmjModule module;
    private final Provider<FavoritePlaceDao> favoritePlaceDaoProvider;

    public FavouritePlaceManageFactory(TmjModule module, Provider<FavoritePlaceDao> favoritePlaceDaoProvider) {
        this.module = module;
        this.favoritePlaceDaoProvider = favoritePlaceDaoProvider;
    }

    @Override
    public FavouriteManageInteractor get() {
        // The DAO provider is asked again on every call, and the module builds a new interactor
        // each time, so nothing here reuses one instance.
        return provideFavouritePlaceManageInteractor(this.module, this.favoritePlaceDaoProvider.get());
    }

    public static FavouritePlaceManageFactory create(TmjModule module, Provider<FavoritePlaceDao> favoritePlaceDaoProvider) {
        return new FavouritePlaceManageFactory(module, favoritePlaceDaoProvider);
    }

    public static FavouriteManageInteractor provideFavouritePlaceManageInteractor(TmjModule instance, FavoritePlaceDao favoritePlaceDao) {
        FavouriteManageInteractor interactor = instance.provideFavouritePlaceManageInteractor(favoritePlaceDao);
        // A null from the module throws a NullPointerException here, so it never reaches the class
        // being injected.
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
