/*
 * A one-argument function reference that the adapter calls with a tapped PlaceItem. It forwards
 * the item to the bound view model's onFavoriteToggleClick. getName, getOwner and getSignature
 * only describe the target for Kotlin reflection; invoke does the work.
 */
package com.garvebex.member.android.ui.tmj.search;

import com.garvebex.member.android.ui.tmj.events.PlaceListState.PlaceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FavoriteToggleReference extends FunctionReference implements Function1 {
    @Override
    public final String getName() {
        return "onFavoriteToggleClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AddressSearchViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onFavoriteToggleClick(Lcom/garvebex/member/android/ui/tmj/fragments/search/viewmodels/AddressSearchItem$Suggestion;)V";
    }

    FavoriteToggleReference(AddressSearchViewModel addressSearchViewModel) {
        // Arity 1 with the view model as bound receiver; invoke calls that view model.
        super(1, addressSearchViewModel);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PlaceItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PlaceItem placeItem) {
        // A null item throws here before the view model is reached.
        Intrinsics.checkParameterIsNotNull(placeItem, "p1");
        ((AddressSearchViewModel) this.receiver).onFavoriteToggleClick(placeItem);
    }
}
