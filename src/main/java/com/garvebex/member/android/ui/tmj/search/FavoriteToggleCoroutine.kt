/*
 * Toggles a place's favourite status, adding a new Place when its ID is absent and removing the
 * stored match otherwise, with analytics recording true or false. Suggestions are then rebuilt
 * from the stored search results.
 */
package com.garvebex.member.android.ui.tmj.search

import com.garvebex.member.android.places.Place
import com.garvebex.member.android.ui.tmj.events.PlaceListState

internal suspend fun AddressSearchViewModel.favoriteToggle(item: PlaceListState.PlaceItem) {
    val favorites = favouriteManager.getFavouritesAsync().await()
    val existing = favorites.firstOrNull { it.placeId == item.placeId }

    if (existing == null) {
        favouriteManager.addToFavorite(
            Place(
                item.placeId,
                item.name,
                item.sub
            )
        )
        analytics.trackDestinationToggleFavorite(item.placeId, true)
    } else {
        favouriteManager.removeFromFavorite(existing)
        analytics.trackDestinationToggleFavorite(item.placeId, false)
    }

    val recents = recentManager.getRecentPlaces().await()
    // Re-read after the change so suggestions show the toggled state.
    val updated = favouriteManager.getFavouritesAsync().await()
    buildSuggestions(currentSuggestions, recents, updated)
}
