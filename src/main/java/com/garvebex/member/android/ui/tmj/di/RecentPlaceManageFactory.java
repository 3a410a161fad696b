/*
 * Supplies a RecentPlacesRepository by taking a RecentPlaceDao from its provider and passing it to
 * TmjModule's provide method. get and the static provide method share one path, which ends in a
 * null check. create simply wraps the constructor.
 */
package com.garvebex.member.android.ui.tmj.di;

import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.interactors.RecentPlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentPlaceManageFactory implements Factory<RecentPlacesRepository> {
    private final TmjModule module;
    private final Provider<RecentPlaceDao> recentPlaceDaoProvider;

    public RecentPlaceManageFactory(TmjModule module, Provider<RecentPlaceDao> recentPlaceDaoProvider) {
        this.module = module;
        this.recentPlaceDaoProvider = recentPlaceDaoProvider;
    }

    @Override
    public RecentPlacesRepository get() {
        // Every call fetches the DAO again and gets a newly constructed repository from the
        // module, so any sharing has to come from whoever holds this factory.
        return provideRecentPlaceManageInteractor(this.module, this.recentPlaceDaoProvider.get());
    }

    public static RecentPlaceManageFactory create(TmjModule module, Provider<RecentPlaceDao> recentPlaceDaoProvider) {
        return new RecentPlaceManageFactory(module, recentPlaceDaoProvider);
    }

    public static RecentPlacesRepository provideRecentPlaceManageInteractor(TmjModule instance, RecentPlaceDao recentPlaceDao) {
        RecentPlacesRepository repository = instance.provideRecentPlaceManageInteractor(recentPlaceDao);
        // A null result throws a NullPointerException here instead of being injected.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
