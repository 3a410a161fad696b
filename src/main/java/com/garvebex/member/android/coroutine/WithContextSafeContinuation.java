package com.garvebex.member.android.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.garvebex.member.android.core.extentions.CourutinesKt", f = "Courutines.kt", l = {27}, m = "withContextSafe")
final class WithContextSafeContinuation extends ContinuationImpl {
    Object context;
    Object block;
    Object result;
    int label;

    WithContextSafeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= 0x80000000;
        // Re-enters runCatchingSuspend (withContextSafe in that build) with this continuation; its
        // first two arguments are passed as null.
        return CoroutineExtensionsKt.runCatchingSuspend(null, null, this);
    }
}
