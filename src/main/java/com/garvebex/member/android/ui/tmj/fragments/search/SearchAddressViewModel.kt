/*
 * Drives an address search screen by merging query results with recent and favourite places into
 * one suggestion list posted to `suggestions`, and by posting the user's position to
 * `mapViewModel`. Construction, query changes and favourite toggles all reload recent and
 * favourite places and rebuild the list through buildSuggestions. The last query result is kept so
 * a toggle can rebuild the list without searching again. Picking a suggestion stores it as recent
 * and selected, then navigates.
 */
package com.garvebex.member.android.ui.tmj.fragments.search

import analyticsevents.SearchAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import interactors.FavouritePlaceInteractor
import interactors.RecentPlaceInteractor
import interactors.SelectedPlaceInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locationdata.LocationRepository
import locationutils.toLatLng
import mapui.MapState
import placemodels.SavedPlace
import placesapi.PlacesApi
import searchui.SearchEvent
import searchui.SearchNavigator
import searchui.SearchSuggestion

class SearchAddressViewModel(
    val googlePlacesApi: PlacesApi,
    private val recentManageInteractor: RecentPlaceInteractor,
    private val favouriteManageInteractor: FavouritePlaceInteractor,
    private val selectedPlaceManageInteractor: SelectedPlaceInteractor,
    private val locationRepository: LocationRepository,
    private val analytics: SearchAnalytics
) : ViewModel() {

    val suggestions = MutableLiveData<List<SearchSuggestion>>()
    /**
     * Stays empty until the first query completes, so a toggle before then rebuilds only the
     * recent and favourite sections.
     */
    private var savedPlaces: List<SavedPlace> = listOf<SavedPlace>()
    val mapViewModel = MutableLiveData<MapState>()

    /**
     * If nothing sets this, a suggestion click still records the place but does not navigate.
     */
    var navigator: SearchNavigator? = null

    /**
     * Only the latest query's coroutine is kept, so it can be cancelled when the next query
     * arrives.
     */
    private var searchJob: Job? = null

    init {
        // The first list has no search results, only the recent and favourite sections.
        viewModelScope.launch {
            val recentPlaces = recentManageInteractor.execute().await()
            val favoritePlaces = favouriteManageInteractor.execute().await()
            buildSuggestions(
                savedPlaces = emptyList(),
                recentPlaces = recentPlaces,
                favoritePlaces = favoritePlaces
            )
        }

        viewModelScope.launch {
            mapViewModel.postValue(
                MapState(userLantLng = locationRepository.execute().toLatLng())
            )
        }
    }

    private fun buildSuggestions(
        savedPlaces: List<SavedPlace>,
        recentPlaces: List<SavedPlace>,
        favoritePlaces: List<SavedPlace>
    ) {

        // Matching is by location string, so a result whose location equals any favourite's
        // location is flagged as a favourite.
        val favoritePlacesIds: Set<String> = favoritePlaces.map { it.location }.toSet()
        val savedPlaceSuggestions = savedPlaces.map {
            SearchSuggestion.PlaceSuggestion(
                it.location,
                it.title,
                it.description,
                favoritePlacesIds.contains(it.location)
            )
        }
        val recentPlaceSuggestion = recentPlaces.map {
            SearchSuggestion.PlaceSuggestion(
                it.location,
                it.title,
                it.description,
                favoritePlacesIds.contains(it.location)
            )
        }
        val recentPlaceSection = SearchSuggestion.RecentPlacesSection(recentPlaceSuggestion)

        val favoritePlaceSuggestions = favoritePlaces.map {
            SearchSuggestion.PlaceSuggestion(
                it.location,
                it.title,
                it.description,
                isFavorite = true
            )
        }
        val favoritePlaceSection = SearchSuggestion.FavoritePlacesSection(favoritePlaceSuggestions)

        // The order is search results, then the recent section, then the favourite section. Empty
        // sections are dropped, so with no results and no recent places the list holds only
        // favourites, or nothing.
        val sections = mutableListOf<SearchSuggestion>()
        sections.addAll(savedPlaceSuggestions)
        if (recentPlaceSection.places.isNotEmpty()) sections.add(recentPlaceSection)
        if (favoritePlaceSection.places.isNotEmpty()) sections.add(favoritePlaceSection)


        suggestions.postValue(sections)
    }

    fun changeSearchQuery(query: String) {
        // Cancelling keeps a slower earlier query from overwriting the results of a later one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val recentPlaces = recentManageInteractor.execute().await()
            val favouritePlaces = favouriteManageInteractor.execute().await()
            savedPlaces = googlePlacesApi.whereIsQuery(query).await()
            buildSuggestions(savedPlaces, recentPlaces, favouritePlaces)
        }
        // This runs on every call and records only the query length, even if the search is later
        // cancelled.
        analytics.trackSearchQueryChanged(query.length)
    }

    fun onFavoriteToggleClick(suggestedPlace: SearchSuggestion.PlaceSuggestion) {
        viewModelScope.launch {
            val favouritePlaces = favouriteManageInteractor.execute().await()
            // The stored location is compared with the suggestion id, the same key
            // buildSuggestions uses to set isFavorite.
            val existingFavoritePlace = favouritePlaces.find { savedPlace ->
                savedPlace.location == suggestedPlace.id
            }
            // Adds the place when it is not a favourite yet, removes it otherwise
            if (existingFavoritePlace == null) {
                favouriteManageInteractor.addFavourite(
                    SavedPlace(
                        suggestedPlace.id,
                        suggestedPlace.title,
                        suggestedPlace.description
                    )
                )
                analytics.trackFavouriteToggle(suggestedPlace.id, true)
            } else {
                favouriteManageInteractor.removeFavourite(existingFavoritePlace)
                analytics.trackFavouriteToggle(suggestedPlace.id, false)
            }


            // Reloading after the change updates the favourite flag in every section, and reuses
            // savedPlaces without running a new query.
            val recentPlaces = recentManageInteractor.execute().await()
            val favoritePlaces = favouriteManageInteractor.execute().await()
            buildSuggestions(savedPlaces, recentPlaces, favoritePlaces)
        }
    }

    fun onSearchFocusChanged(hasFocus: Boolean) {
        // Losing focus does nothing. Gaining focus only reports counts and locations, formatted
        // like "[A, B]", to analytics.
        if (hasFocus) {
            viewModelScope.launch {
                val recentPlaces = recentManageInteractor.execute().await()
                val favouritePlaces = favouriteManageInteractor.execute().await()

                analytics.trackSearchFocused(
                    recentPlaces.size,
                    recentPlaces.map { it.location }.toTypedArray().contentToString(),
                    favouritePlaces.size,
                    favouritePlaces.map { it.location }.toTypedArray().contentToString()
                )
            }
        }
    }

    fun onSuggestedPlaceClick(suggestedPlace: SearchSuggestion.PlaceSuggestion) {
        val place = SavedPlace(
            suggestedPlace.id,
            suggestedPlace.title,
            suggestedPlace.description
        )
        // Storing the recent place runs asynchronously, while selection and navigation happen at
        // once without waiting for it.
        viewModelScope.launch {
            recentManageInteractor.setParams(place)
        }
        selectedPlaceManageInteractor.setParams(place)
        navigator?.navigate(SearchEvent.MOVE_TO_TRACKING_SCREEN)
        analytics.trackSuggestedPlaceClick(place)

    }
}
