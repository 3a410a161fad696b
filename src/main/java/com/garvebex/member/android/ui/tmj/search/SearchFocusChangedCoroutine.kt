package com.garvebex.member.android.ui.tmj.search

/**
 * Only reports counts and ids to analytics; suggestions are not rebuilt here.
 */
internal suspend fun AddressSearchViewModel.searchFocusChanged() {
    val recents = recentManager.getRecentPlaces().await()
    val favourites = favouriteManager.getFavouritesAsync().await()
    analytics.trackSearchFocus(
        recentsCount = recents.size,
        recentsIds = recents.map { it.placeId }.toTypedArray().toString(),
        favouritesCount = favourites.size,
        favouritesIds = favourites.map { it.placeId }.toTypedArray().toString()
    )
}
