/*
 * Builds the adapter for the places list from three delegates. SuggestedPlaceDelegate handles
 * single PlaceListState.PlaceItem entries, RecentPlaceDelegate handles an AlternatePlaceList and
 * FavoritePlaceDelegate handles a PlaceList, each naming its model type through getModelClass. All
 * three get the same two callbacks, so in every section a row tap reaches placeClickListener and a
 * check box tap reaches favoriteToggleClickListener.
 */
package com.garvebex.member.android.ui.tmj.places.adapter;

import com.garvebex.member.android.recycler.DelegateAdapter;
import com.garvebex.member.android.ui.tmj.places.adapter.delegate.FavoritePlaceDelegate;
import com.garvebex.member.android.ui.tmj.places.adapter.delegate.RecentPlaceDelegate;
import com.garvebex.member.android.ui.tmj.places.adapter.delegate.SuggestedPlaceDelegate;
import com.garvebex.member.android.ui.tmj.events.PlaceListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceAdapter extends DelegateAdapter<PlaceListState> {
    public PlaceAdapter(Function1<? super PlaceListState.PlaceItem, Unit> placeClickListener, Function1<? super PlaceListState.PlaceItem, Unit> favoriteToggleClickListener) {
        super(
                new SuggestedPlaceDelegate(placeClickListener, favoriteToggleClickListener),
                new RecentPlaceDelegate(placeClickListener, favoriteToggleClickListener),
                new FavoritePlaceDelegate(placeClickListener, favoriteToggleClickListener)
        );
        // Each delegate constructor runs these same null checks. A null listener therefore already
        // throws inside the SuggestedPlaceDelegate constructor, before these lines are reached.
        Intrinsics.checkParameterIsNotNull(placeClickListener, "placeClickListener");
        Intrinsics.checkParameterIsNotNull(favoriteToggleClickListener, "favoriteToggleClickListener");
    }
}
