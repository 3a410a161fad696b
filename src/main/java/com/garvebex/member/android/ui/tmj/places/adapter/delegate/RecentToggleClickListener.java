/*
 * Row handler that RecentPlaceDelegate attaches to the root of each recent row. A click passes
 * that row's place to the delegate's placeClickListener instead of the favourite toggle callback.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.View;

import com.garvebex.member.android.ui.tmj.events.PlaceListState;

final class RecentToggleClickListener implements android.view.View.OnClickListener {
    RecentToggleClickListener(PlaceListState.PlaceItem place, RecentPlaceDelegate delegate, PlaceListState.AlternatePlaceList item, RecentPlaceDelegate.RecentPlaceViewHolder holder) {
        this.place = place;
        this.delegate = delegate;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is private to RecentPlaceDelegate, so it is read through the static getter
        // when the click happens.
        RecentPlaceDelegate.getPlaceClickListener(this.delegate).invoke(this.place);
    }

    final PlaceListState.PlaceItem place;
    final RecentPlaceDelegate delegate;
    final PlaceListState.AlternatePlaceList item;
    final RecentPlaceDelegate.RecentPlaceViewHolder holder;
}
