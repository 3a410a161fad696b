/*
 * Reports to analytics how many recents and favourites exist, with each list's place IDs rendered
 * as a bracketed, comma-separated string.
 */
package com.garvebex.member.android.ui.tmj.search

internal suspend fun AddressSearchViewModel.searchFocusChanged() {
    val recents = recentManager.getRecentPlaces().await()
    val favourites = favouriteManager.getFavouritesAsync().await()
    analytics.trackDestinationFocus(
        recents.size,
        recents.map { it.placeId }.toTypedArray().contentToString(),
        favourites.size,
        favourites.map { it.placeId }.toTypedArray().contentToString()
    )
}
