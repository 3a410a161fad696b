package com.garvebex.member.android.tasks;

import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class TaskAwaitKt {
    // Suspends until the task reports either success or failure.
    public static final <Response> Object await(Task<Response> task, Continuation<? super Response> continuation) {
        SafeContinuation cancellableContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // Both listeners share one continuation object, so whichever fires reports the outcome.
        task.addOnSuccessListener(new SuccessContinuation(cancellableContinuation));
        task.addOnFailureListener(new FailureContinuation(cancellableContinuation));
        Object result = cancellableContinuation.getOrThrow();
        // When the result is the COROUTINE_SUSPENDED marker, probeCoroutineSuspended runs first
        // and the marker itself is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
