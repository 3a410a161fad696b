/*
 * Check box handler that FavoritePlaceDelegate attaches to each favourite row. A click passes that
 * row's place to the delegate's favoriteToggleClickListener, not to placeClickListener.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.View;

import com.garvebex.member.android.ui.tmj.events.PlaceListState;

final class FavoritePlaceClickListener implements android.view.View.OnClickListener {
    FavoritePlaceClickListener(PlaceListState.PlaceItem place, FavoritePlaceDelegate delegate, PlaceListState.PlaceList item, FavoritePlaceDelegate.FavoritePlaceViewHolder holder) {
        this.place = place;
        this.delegate = delegate;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is private to FavoritePlaceDelegate, so it is read through the static
        // getter on each click.
        FavoritePlaceDelegate.getFavoriteToggleClickListener(this.delegate).invoke(this.place);
    }

    final PlaceListState.PlaceItem place;
    final FavoritePlaceDelegate delegate;
    final PlaceListState.PlaceList item;
    final FavoritePlaceDelegate.FavoritePlaceViewHolder holder;
}
