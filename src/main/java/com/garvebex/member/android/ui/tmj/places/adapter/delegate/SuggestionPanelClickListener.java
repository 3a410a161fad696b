/*
 * Click handler set on a suggestion's check box in SuggestedPlaceViewHolder.bind. A click sends
 * the bound place to the holder's favoriteToggleClickListener, which is private to the holder and
 * is fetched via its static getter.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.View;

import com.garvebex.member.android.ui.tmj.events.PlaceListState;

final class SuggestionPanelClickListener implements android.view.View.OnClickListener {
    SuggestionPanelClickListener(SuggestedPlaceDelegate.SuggestedPlaceViewHolder holder, PlaceListState.PlaceItem place) {
        this.holder = holder;
        this.place = place;
    }

    @Override
    public final void onClick(View view){
        SuggestedPlaceDelegate.SuggestedPlaceViewHolder.getFavoriteToggleClickListener(holder).invoke(place);
    }

    final SuggestedPlaceDelegate.SuggestedPlaceViewHolder holder;
    final PlaceListState.PlaceItem place;
}
