package com.garvebex.member.android.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failure listener that feeds the same kind of continuation as the success listener.
 */
final class FailureContinuation implements OnFailureListener {
    final Continuation $continuation;

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        // The exception goes on wrapped by createFailure, not raw, so the receiver gets a failure value.
        Object failure = ResultKt.createFailure(it);
        continuation.resumeWith(failure);
    }

    FailureContinuation(Continuation continuation) {
        this.$continuation = continuation;
    }
}
