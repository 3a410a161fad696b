/*
 * Holds the suspended state of FindRouteInteractor.findRouteFromMyLocationAsync: the owning
 * interactor, a state counter, the value delivered on resumption and three Object slots for values
 * kept across suspension.
 */
package com.garvebex.member.android.interactors;

import g.c.b.a.d_2;
import g.c.b.a.f_2;

@f_2(c = "com.garvebex.member.android.domain.interactors.tmj.FindRouteInteractor", f = "FindRouteInteractor.kt", l = 16, m = "findRouteFromMyLocationAsync")
final class FindRouteContinuation extends d_2 {
    int label;
    Object result;
    Object spilledFirst;
    Object spilledSecond;
    Object spilledThird;
    final FindRouteInteractor this$0;

    FindRouteContinuation(FindRouteInteractor findRouteInteractor, g.c.d_2 completion) {
        super(completion);
        this.this$0 = findRouteInteractor;
    }

    @Override
    public final Object a(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry, so findRouteFromMyLocationAsync must take its
        // inputs from the slots saved on this object.
        return this.this$0.findRouteFromMyLocationAsync(null, null, this);
    }
}
