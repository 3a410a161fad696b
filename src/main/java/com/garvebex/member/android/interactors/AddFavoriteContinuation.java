/*
 * Holds the suspended state of FavouriteManageInteractor.addToFavorite: the owning interactor, a
 * state counter, the value delivered on resumption and two Object slots for values kept across
 * suspension.
 */
package com.garvebex.member.android.interactors;

import g.c.b.a.d_2;
import g.c.b.a.f_2;

@f_2(c = "com.garvebex.member.android.domain.interactors.tmj.FavouriteManageInteractor", f = "FavouriteManageInteractor.kt", l = {11, 11}, m = "addToFavorite")
final class AddFavoriteContinuation extends d_2 {
    // Once a() sets the top bit, a label of 1 reads as a negative number, which is how a resumed
    // call differs from a fresh one.
    int label;
    Object result;
    Object spilledFirst;
    Object spilledSecond;
    final FavouriteManageInteractor this$0;

    AddFavoriteContinuation(FavouriteManageInteractor favouriteManageInteractor, g.c.d_2 completion) {
        super(completion);
        this.this$0 = favouriteManageInteractor;
    }

    @Override
    public final Object a(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument, so on re-entry addToFavorite must read its inputs from
        // this object's fields.
        return this.this$0.addToFavorite(null, this);
    }
}
