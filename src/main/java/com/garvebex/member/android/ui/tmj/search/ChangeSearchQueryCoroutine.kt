/*
 * Awaits recents, favourites and a place search for the query, stores the results, then rebuilds
 * suggestions from all three.
 */
package com.garvebex.member.android.ui.tmj.search

internal suspend fun AddressSearchViewModel.changeSearchQuery(query: String) {
    val recents = recentManager.getRecentPlaces().await()
    val history = favouriteManager.getFavouritesAsync().await()
    val results = googlePlacesApi.searchPlaces(query).await()
    setCurrentSuggestions(results)
    buildSuggestions(results, recents, history)
}
