package com.garvebex.member.android.tasks;

import c.c.a.a.g.g_2;

import g.c.d_2;
import g.k;

/**
 * Success listener that hands the task's result to a stored continuation.
 */
final class SuccessContinuation<TResult> implements g_2 {
    final d_2 $continuation;

    @Override
    public final void onSuccess(Object it) {
        d_2 continuation = this.$continuation;
        k.a_2 companion = k.a;
        k.a(it);
        // Passes the result object unchanged, with no wrapping, unlike the failure path.
        continuation.b(it);
    }

    SuccessContinuation(d_2 continuation) {
        this.$continuation = continuation;
    }
}
