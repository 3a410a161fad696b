package com.garvebex.member.android.tasks;

import c.c.a.a.g.k;

import g.c.b.a.h_2;
import g.c.d_2;
import g.c.j_2;

public final class TaskAwaitKt {
    // Suspends until the task reports either success or failure.
    public static final <Response> Object await(k<Response> task, d_2<? super Response> continuation) {
        j_2 cancellableContinuation = new j_2<>(g.c.a.b_2.a(continuation));
        // Both listeners share one continuation object, so whichever fires reports the outcome.
        task.a(new SuccessContinuation(cancellableContinuation));
        task.a(new FailureContinuation(cancellableContinuation));
        Object result = cancellableContinuation.a();
        // When the result equals the b_2.a() marker, h_2.c runs first and the marker itself is
        // returned.
        if (result == g.c.a.b_2.a()) {
            h_2.c(continuation);
        }
        return result;
    }
}
