/*
 * Resumes a held coroutine continuation with a Task's success result, used together with a failure
 * listener that resumes it with the error.
 */
package com.garvebex.member.android.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.Result;
import kotlin.coroutines.Continuation;

final class SuccessContinuation<TResult> implements OnSuccessListener {
    final Continuation $continuation;

    @Override
    public final void onSuccess(Object it) {
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        // A plain value passed to resumeWith counts as a successful Result, so no wrapping is
        // needed here, unlike on the failure path.
        continuation.resumeWith(it);
    }

    SuccessContinuation(Continuation continuation) {
        this.$continuation = continuation;
    }
}
