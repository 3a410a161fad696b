/*
 * Loads recent places from the repository's DAO on Dispatchers.IO and maps each row to a Place
 * without its timestamp. The returned Deferred is already complete, because coroutineScope waits
 * for its child.
 */
package com.garvebex.member.android.interactors

import com.garvebex.member.android.places.Place
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RecentAsyncLaunch(private val owner: RecentPlacesRepository) {
    suspend fun getRecentAsync(): Deferred<List<Place>> {
        return coroutineScope {
            async(Dispatchers.IO) {
                owner.recentPlaceDao.getRecent()
                    .map {
                        Place(it.id, it.name, it.sub)
                    }
            }
        }
    }
}
