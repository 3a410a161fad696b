/*
 * Row handler that FavoritePlaceDelegate attaches to the root of each favourite row. A click
 * passes that row's place to the delegate's placeClickListener, not to the favourite toggle
 * callback.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.View;

import com.garvebex.member.android.ui.tmj.events.PlaceListState;

final class FavoriteToggleClickListener implements View.OnClickListener {
    final PlaceListState.PlaceItem place;
    final FavoritePlaceDelegate delegate;
    final PlaceListState.PlaceList item;
    final FavoritePlaceDelegate.FavoritePlaceViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The callback is private to FavoritePlaceDelegate, so it is fetched through the static
        // getter at click time.
        FavoritePlaceDelegate.getPlaceClickListener(this.delegate).invoke(this.place);
    }

    FavoriteToggleClickListener(PlaceListState.PlaceItem place, FavoritePlaceDelegate delegate, PlaceListState.PlaceList item, FavoritePlaceDelegate.FavoritePlaceViewHolder holder) {
        this.place = place;
        this.delegate = delegate;
        this.item = item;
        this.holder = holder;
    }
}
