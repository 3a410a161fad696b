/*
 * Holds the state of one getLastKnownLocation call on LocationRepositoryImpl: a result slot, an
 * int label, a spare slot and the owning repository.
 */
package com.garvebex.member.android.repository.location;

import g.c.b.a.f_2;

@f_2(c = "com.garvebex.member.android.repository.location.LocationRepositoryImpl", f = "LocationRepositoryImpl.kt", l = 22, m = "getLastKnownLocation")
final class LastKnownLocationContinuation extends g.c.b.a.d_2 {
    Object result;
    int label;
    Object spare;
    final LocationRepositoryImpl owner;

    LastKnownLocationContinuation(LocationRepositoryImpl locationRepositoryImpl, g.c.d_2 completion) {
        super(completion);
        this.owner = locationRepositoryImpl;
    }

    /**
     * Stores the incoming value in result, sets the sign bit of label, and calls
     * getLastKnownLocation again with this same object, so the owner gets back the stored result
     * and the flagged label.
     */
    @Override
    public final Object a(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLastKnownLocation(this);
    }
}
