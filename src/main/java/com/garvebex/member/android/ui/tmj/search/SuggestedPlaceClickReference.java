package com.garvebex.member.android.ui.tmj.search;

import com.garvebex.member.android.ui.tmj.events.PlaceListState.PlaceItem;

import g.f.a.b_2;
import g.f.b.i_2;
import g.f.b.k;
import g.r;

/**
 * Exposes onSuggestedPlaceClick of the view model given here as a one-argument function for
 * PlaceAdapter.
 */
final class SuggestedPlaceClickReference extends i_2 implements b_2 {
    @Override
    public final String e() {
        return "onSuggestedPlaceClick";
    }

    @Override
    public final g.h.e_2 f() {
        return g.f.b.r.a(AddressSearchViewModel.class);
    }

    @Override
    public final String h() {
        return "onSuggestedPlaceClick(Lcom/garvebex/member/android/ui/tmj/fragments/search/viewmodels/AddressSearchItem$Suggestion;)V";
    }

    /**
     * Bound to this view model instance. A later change to the fragment's field does not reach it.
     */
    SuggestedPlaceClickReference(AddressSearchViewModel addressSearchViewModel) {
        super(1, addressSearchViewModel);
    }

    @Override
    public Object a(Object obj) {
        // The argument must be a PlaceItem, or the cast fails.
        invoke((PlaceItem) obj);
        return r.a;
    }

    public final void invoke(PlaceItem placeItem) {
        k.b(placeItem, "p1");
        ((AddressSearchViewModel) this.c).onSuggestedPlaceClick(placeItem);
    }
}
