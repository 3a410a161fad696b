/*
 * Saves and reads recent places through RecentPlaceDao. savePlace hands the insert to
 * AddRecentInsert on a background coroutine and returns at once, while getRecentPlaces delegates
 * to RecentAsyncLaunch. Both helpers receive this repository, and the static getRecentPlaceDao
 * gives code holding a repository direct access to its DAO.
 */
package com.garvebex.member.android.interactors;

import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.places.Place;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class RecentPlacesRepository {
    private final RecentPlaceDao recentPlaceDao;

    public RecentPlacesRepository(RecentPlaceDao recentPlaceDao) {
        Intrinsics.checkParameterIsNotNull(recentPlaceDao, "recentPlaceDao");
        this.recentPlaceDao = recentPlaceDao;
    }

    public final RecentPlaceDao getRecentPlaceDao() {
        return recentPlaceDao;
    }

    /**
     * Static form of the getter, taking the repository as an argument rather than being called on
     * it.
     */
    public static final RecentPlaceDao getRecentPlaceDao(RecentPlacesRepository repository) {
        return repository.recentPlaceDao;
    }

    public final void savePlace(Place place) {
        Intrinsics.checkParameterIsNotNull(place, "place");
        // Each call builds a new scope on the IO dispatcher and discards the Job from launch, so
        // the caller can neither wait for nor cancel the insert, and errors never reach it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> { new AddRecentInsert(this, place).insert(); return Unit.INSTANCE; });
    }

    public final Object getRecentPlaces(kotlin.coroutines.Continuation<? super Deferred<? extends List<Place>>> continuation) {
        // Returns whatever getRecentAsync produces for this continuation, either a Deferred list
        // or the suspension marker.
        return new RecentAsyncLaunch(this).getRecentAsync(continuation);
    }
}
