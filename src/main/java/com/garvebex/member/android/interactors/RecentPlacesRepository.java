package com.garvebex.member.android.interactors;

import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.places.Place;

import g.f.b.k;

import java.util.List;

import kotlinx.coroutines.L;
import kotlinx.coroutines.U;
import kotlinx.coroutines.da;

public final class RecentPlacesRepository {
    private final RecentPlaceDao recentPlaceDao;

    public RecentPlacesRepository(RecentPlaceDao recentPlaceDao) {
        k.b(recentPlaceDao, "recentPlaceDao");
        this.recentPlaceDao = recentPlaceDao;
    }

    /**
     * Static accessor that exposes the private DAO to code outside this instance.
     */
    public static final RecentPlaceDao getRecentPlaceDao(RecentPlacesRepository repository) {
        return repository.recentPlaceDao;
    }

    public final void savePlace(Place place) {
        k.b(place, "place");
        // Returns without waiting. The AddRecentInsert job is started through d_2.b, and its
        // outcome is not passed back to the caller.
        kotlinx.coroutines.d_2.b(L.a(da.b()), null, null, new AddRecentInsert(this, place, null), 3, null);
    }

    public final Object getRecentPlaces(g.c.d_2<? super U<? extends List<Place>>> continuation) {
        // Returns whatever L.a produces for RecentAsyncLaunch.
        return L.a(new RecentAsyncLaunch(this, null), continuation);
    }
}
