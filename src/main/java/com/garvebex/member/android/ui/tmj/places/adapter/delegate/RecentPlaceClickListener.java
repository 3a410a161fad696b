/*
 * Check box handler that RecentPlaceDelegate attaches to each recent row. A click sends that row's
 * place to the delegate's favoriteToggleClickListener.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.View;

import com.garvebex.member.android.ui.tmj.events.PlaceListState;

final class RecentPlaceClickListener implements android.view.View.OnClickListener {
    final PlaceListState.PlaceItem place;
    final RecentPlaceDelegate delegate;
    final PlaceListState.AlternatePlaceList item;
    final RecentPlaceDelegate.RecentPlaceViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The callback is private to RecentPlaceDelegate, so it is fetched through the static
        // getter on each click.
        RecentPlaceDelegate.getFavoriteToggleClickListener(this.delegate).invoke(this.place);
    }

    RecentPlaceClickListener(PlaceListState.PlaceItem place, RecentPlaceDelegate delegate, PlaceListState.AlternatePlaceList item, RecentPlaceDelegate.RecentPlaceViewHolder holder) {
        this.place = place;
        this.delegate = delegate;
        this.item = item;
        this.holder = holder;
    }
}
