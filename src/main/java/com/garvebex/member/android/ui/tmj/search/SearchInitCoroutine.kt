package com.garvebex.member.android.ui.tmj.search

internal suspend fun AddressSearchViewModel.searchInit() {
    // Loads run in sequence: favourites are requested only after recents arrive.
    val recents = recentManager.getRecentPlaces().await()
    val favourites = favouriteManager.getFavouritesAsync().await()
    // The search results argument is left at its default value
    buildSuggestions(emptyList(), recents, favourites)
}
