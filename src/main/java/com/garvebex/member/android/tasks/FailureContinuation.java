package com.garvebex.member.android.tasks;

import c.c.a.a.g.f_2;

import g.c.d_2;
import g.f.b.k;
import g.l;

/**
 * Failure listener that feeds the same kind of continuation as the success listener.
 */
final class FailureContinuation implements f_2 {
    final d_2 $continuation;

    @Override
    public final void onFailure(Exception it) {
        k.b(it, "it");
        d_2 continuation = this.$continuation;
        g.k.a_2 companion = g.k.a;
        // The exception goes on wrapped by l.a, not raw, so the receiver gets a failure value.
        Object failure = l.a(it);
        g.k.a(failure);
        continuation.b(failure);
    }

    FailureContinuation(d_2 continuation) {
        this.$continuation = continuation;
    }
}
