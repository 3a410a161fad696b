/*
 * Click handler set on a suggestion's placeContainer by SuggestedPlaceViewHolder.bind. It passes
 * that suggestion to the holder's placeClickListener, read through the static getter because the
 * field is private.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.View;

import com.garvebex.member.android.ui.tmj.events.PlaceListState;

final class SuggestionClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view){
        SuggestedPlaceDelegate.SuggestedPlaceViewHolder.getPlaceClickListener(holder).invoke(place);
    }

    SuggestionClickListener(SuggestedPlaceDelegate.SuggestedPlaceViewHolder holder, PlaceListState.PlaceItem place) {
        this.holder = holder;
        this.place = place;
    }

    final SuggestedPlaceDelegate.SuggestedPlaceViewHolder holder;
    final PlaceListState.PlaceItem place;
}
