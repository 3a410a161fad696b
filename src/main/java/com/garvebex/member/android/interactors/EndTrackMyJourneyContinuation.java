/*
 * Holds the suspended state of TMJRepositoryInteractor.endTrackMyJourney: the owning interactor, a
 * state counter, the value delivered on resumption, one Object slot and one long slot for values
 * kept across suspension.
 */
package com.garvebex.member.android.interactors;

import g.c.b.a.d_2;
import g.c.b.a.f_2;

@f_2(c = "com.garvebex.member.android.domain.interactors.tmj.TMJRepositoryInteractor", f = "TMJRepositoryInteractor.kt", l = {40, 41}, m = "endTrackMyJourney")
final class EndTrackMyJourneyContinuation extends d_2 {
    int label;
    Object result;
    Object spilledFirst;
    // A separate primitive slot, so a long can be kept across suspension without boxing it into
    // the Object slot.
    long spilledLong;
    final TMJRepositoryInteractor this$0;

    EndTrackMyJourneyContinuation(TMJRepositoryInteractor tmjRepositoryInteractor, g.c.d_2 completion) {
        super(completion);
        this.this$0 = tmjRepositoryInteractor;
    }

    @Override
    public final Object a(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.endTrackMyJourney(this);
    }
}
