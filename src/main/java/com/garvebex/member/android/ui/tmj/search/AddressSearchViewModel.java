/*
 * Holds the address search state and publishes a list of PlaceListState rows through the
 * suggestions LiveData. The rows are built from a main list, an alternate list and a favourites
 * list. All work runs as coroutines on the main dispatcher in viewModelScope, so it is cancelled
 * when the view model is cleared. The coroutine bodies live in other classes and reach the
 * collaborators and currentSuggestions through the accessors here. onQueryChanged keeps at most
 * one search job by cancelling the previous one. A tapped suggestion is saved as recent, stored as
 * the selected prediction, and then reported to the routing listener.
 */
package com.garvebex.member.android.ui.tmj.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.interactors.FavouriteManageInteractor;
import com.garvebex.member.android.interactors.PredictionHolder;
import com.garvebex.member.android.interactors.RecentPlacesRepository;
import com.garvebex.member.android.places2.PlacesSearchSource;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.events.NavigationEvent;
import com.garvebex.member.android.ui.tmj.events.NavigationListener;
import com.garvebex.member.android.ui.tmj.events.PlaceListState;
import com.garvebex.member.android.ui.tmj.events.PlaceListState.AlternatePlaceList;
import com.garvebex.member.android.ui.tmj.events.PlaceListState.PlaceItem;
import com.garvebex.member.android.ui.tmj.events.PlaceListState.PlaceList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddressSearchViewModel extends ViewModel {
    /**
     * Null until the fragment sets it; navigation requests are dropped while it is null.
     */
    private NavigationListener routingListener;
    private final PlacesSearchSource googlePlacesApi;
    private final RecentPlacesRepository recentManager;
    private final FavouriteManageInteractor favouriteManager;
    private final PredictionHolder selectedPlaceManager;
    private final TmjAnalytics analytics;
    private final MutableLiveData<List<PlaceListState>> suggestions;
    /**
     * Starts as an empty list and is read and replaced by the coroutine bodies through the
     * accessors.
     */
    private List<Place> currentSuggestions;
    /**
     * The most recently started search; null before the first query.
     */
    private Job searchJob;

    public AddressSearchViewModel(PlacesSearchSource placesSearchSource, RecentPlacesRepository recentPlacesRepository, FavouriteManageInteractor favouriteManageInteractor, PredictionHolder predictionHolder, TmjAnalytics tmjAnalytics) {
        super();
        Intrinsics.checkParameterIsNotNull(placesSearchSource, "googlePlacesApi");
        Intrinsics.checkParameterIsNotNull(recentPlacesRepository, "recentManageInteractor");
        Intrinsics.checkParameterIsNotNull(favouriteManageInteractor, "favouriteManageInteractor");
        Intrinsics.checkParameterIsNotNull(predictionHolder, "selectedPlaceManageInteractor");
        Intrinsics.checkParameterIsNotNull(tmjAnalytics, "analytics");
        this.googlePlacesApi = placesSearchSource;
        this.recentManager = recentPlacesRepository;
        this.favouriteManager = favouriteManageInteractor;
        this.selectedPlaceManager = predictionHolder;
        this.analytics = tmjAnalytics;
        this.suggestions = new MutableLiveData<>();
        this.currentSuggestions = CollectionsKt.emptyList();
        // Starts as soon as the view model is constructed, before any fragment observes. LiveData
        // keeps the last value, so an observer added later still receives it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> SearchInitCoroutineKt.searchInit(this, c));
    }

    /**
     * The static accessors let code outside the class read and write the private fields.
     */
    public static final TmjAnalytics getAnalytics(AddressSearchViewModel viewModel) {
        return viewModel.analytics;
    }

    public static final FavouriteManageInteractor getFavouriteManager(AddressSearchViewModel viewModel) {
        return viewModel.favouriteManager;
    }

    public static final PlacesSearchSource getGooglePlacesApi(AddressSearchViewModel viewModel) {
        return viewModel.googlePlacesApi;
    }

    public static final List getCurrentSuggestions(AddressSearchViewModel viewModel) {
        return viewModel.currentSuggestions;
    }

    public static final RecentPlacesRepository getRecentManager(AddressSearchViewModel viewModel) {
        return viewModel.recentManager;
    }

    // Instance accessors for the coroutine bodies in this package (Kotlin reads them as properties).
    public final TmjAnalytics getAnalytics() {
        return this.analytics;
    }

    public final FavouriteManageInteractor getFavouriteManager() {
        return this.favouriteManager;
    }

    public final PlacesSearchSource getGooglePlacesApi() {
        return this.googlePlacesApi;
    }

    public final RecentPlacesRepository getRecentManager() {
        return this.recentManager;
    }

    public final List<Place> getCurrentSuggestions() {
        return this.currentSuggestions;
    }

    public final void setCurrentSuggestions(List<Place> currentSuggestions) {
        this.currentSuggestions = currentSuggestions;
    }

    public static final void setCurrentSuggestions(AddressSearchViewModel viewModel, List currentSuggestions) {
        viewModel.currentSuggestions = currentSuggestions;
    }

    public static final void buildSuggestions(AddressSearchViewModel viewModel, List list, List list2, List list3) {
        viewModel.buildSuggestions(list, list2, list3);
    }

    // Each set bit of mask replaces the matching list with an empty one.
    static void buildSuggestionsWithDefaults(AddressSearchViewModel viewModel, List list, List list2, List list3, int mask, Object marker) {
        viewModel.buildSuggestions((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? CollectionsKt.emptyList() : list2, (mask & 4) != 0 ? CollectionsKt.emptyList() : list3);
    }

    public final MutableLiveData<List<PlaceListState>> getSuggestions() {
        return this.suggestions;
    }

    public final void setRoutingListener(NavigationListener navigationListener) {
        this.routingListener = navigationListener;
    }

    public final void onQueryChanged(String str) {
        Intrinsics.checkParameterIsNotNull(str, "query");
        // Cancelling the old job stops an earlier query's search instead of letting it run beside
        // the new one.
        if (this.searchJob != null) {
            this.searchJob.cancel((CancellationException) null);
        }
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> ChangeSearchQueryCoroutineKt.changeSearchQuery(this, str, c));
        // Only the length of the query is reported to analytics, not its text.
        this.analytics.trackDestinationEdit(str.length());
    }

    public final void onSuggestedPlaceClick(PlaceItem placeItem) {
        Intrinsics.checkParameterIsNotNull(placeItem, "suggestedPlace");
        // The favourite flag of the item is not carried into the Place.
        Place place = new Place(placeItem.getPlaceId(), placeItem.getName(), placeItem.getSub());
        this.recentManager.savePlace(place);
        this.selectedPlaceManager.setPrediction(place);
        // Navigation comes last, after the place is recorded as recent and as the current
        // prediction.
        NavigationListener navigationListener = this.routingListener;
        if (navigationListener != null) {
            navigationListener.onNavigationEvent(NavigationEvent.MOVE_TO_TRACKING_SCREEN);
        }
    }

    public final void onFavoriteToggleClick(PlaceItem placeItem) {
        Intrinsics.checkParameterIsNotNull(placeItem, "suggestedPlace");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> FavoriteToggleCoroutineKt.favoriteToggle(this, placeItem, c));
    }

    public final void onFocusChanged(boolean z) {
        // Only gaining focus starts work; losing focus does nothing.
        if (z) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> SearchFocusChangedCoroutineKt.searchFocusChanged(this, c));
        }
    }

    /**
     * Favourite ids from list3 are collected into a set first. Rows from list and list2 are
     * flagged as favourites when their id is in that set, and list3 rows are always flagged. The
     * output has list's rows flat at the top, then list2 wrapped in an AlternatePlaceList, then
     * list3 wrapped in a PlaceList. For example, with list = [A, B], list2 empty and list3 = [B],
     * the output is [A(false), B(true), PlaceList[B(true)]].
     */
    final void buildSuggestions(List<Place> list, List<Place> list2, List<Place> list3) {
        Collection favouriteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
        Iterator<Place> iterator = list3.iterator();
        while (iterator.hasNext()) {
            favouriteIds.add(iterator.next().getPlaceId());
        }
        // The set gives fast lookups, and duplicate ids collapse into one entry.
        Set favouriteIdSet = CollectionsKt.toSet(favouriteIds);
        Collection placeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Place place : list) {
            placeItems.add(new PlaceItem(place.getPlaceId(), place.getName(), place.getSub(), favouriteIdSet.contains(place.getPlaceId())));
        }
        ArrayList<PlaceItem> list5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (Place place2 : list2) {
            list5.add(new PlaceItem(place2.getPlaceId(), place2.getName(), place2.getSub(), favouriteIdSet.contains(place2.getPlaceId())));
        }
        AlternatePlaceList alternatePlaceList = new AlternatePlaceList(list5);
        ArrayList<PlaceItem> list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (Place place3 : list3) {
            list4.add(new PlaceItem(place3.getPlaceId(), place3.getName(), place3.getSub(), true));
        }
        PlaceList placeList = new PlaceList(list4);
        List<PlaceListState> arrayList = new ArrayList<>();
        arrayList.addAll(placeItems);
        // Empty groups are left out, so no empty alternate or favourites section is published.
        if (!alternatePlaceList.getPlaces().isEmpty()) {
            arrayList.add(alternatePlaceList);
        }
        if (!placeList.getPlaces().isEmpty()) {
            arrayList.add(placeList);
        }
        // setValue must run on the main thread; every caller shown here runs on Dispatchers.Main.
        this.suggestions.setValue(arrayList);
    }
}
