/*
 * Adds, removes and lists favourite places through FavoritePlaceDao, running each DAO call on
 * Dispatchers.IO. It converts Place to the FavoritePlace entity and back. Add and remove suspend
 * until the DAO call finishes. The list function returns a Deferred that is already complete,
 * because coroutineScope waits for its async child before returning.
 */
package com.garvebex.member.android.interactors

import com.garvebex.member.android.database.dao.FavoritePlaceDao
import com.garvebex.member.android.database.entity.FavoritePlace
import com.garvebex.member.android.places.Place
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FavouriteManageInteractor(private val favoritePlaceDao: FavoritePlaceDao) {

    /**
     * Add place to favorites
     * @param place place object
     * */
    suspend fun addToFavorite(place: Place) {
        val asyncResult = coroutineScope {
            async(Dispatchers.IO) {
                favoritePlaceDao.insert(
                    FavoritePlace(
                        place.placeId, place.name, place.sub
                        , System.currentTimeMillis()
                    )
                )
            }
        }
        asyncResult.await()
    }

    suspend fun removeFromFavorite(place: Place) {
        val asyncResult = coroutineScope {
            async(Dispatchers.IO) {
                // The entity passed to delete is rebuilt from the place with a timestamp of 0.
                favoritePlaceDao.delete(FavoritePlace(place.placeId, place.name, place.sub, 0))
            }
        }
        asyncResult.await()
    }

    suspend fun getFavouritesAsync(): Deferred<List<Place>> {
        return coroutineScope {
            async(Dispatchers.IO) {
                favoritePlaceDao.getAll()
                    .map {
                        // Only id, name and sub are carried back, so the stored timestamp is
                        // dropped.
                        Place(it.id, it.name, it.sub)
                    }
            }

        }
    }
}
