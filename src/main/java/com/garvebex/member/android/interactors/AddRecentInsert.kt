/*
 * Stores one place as a recent entry through the DAO held by the given repository.
 */
package com.garvebex.member.android.interactors

import com.garvebex.member.android.database.entity.RecentPlace
import com.garvebex.member.android.places.Place

class AddRecentInsert(private val owner: RecentPlacesRepository, private val place: Place) {
    fun insert() {
        // The timestamp is wall-clock milliseconds taken when insert runs, not when this object is
        // built.
        owner.recentPlaceDao.insert(
            RecentPlace(
                place.placeId,
                place.name,
                place.sub,
                System.currentTimeMillis()
            )
        )
    }
}
