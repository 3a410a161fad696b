/*
 * Holds the suspended state of a CheckOnMeService suspend call: the spilled locals sit in the L$
 * and J$ fields and the resume point in label. When resumed, a() stores the result and calls
 * fetchComConfirmationId again, passing itself as the continuation.
 */
package com.garvebex.member.android.core.services;

@g.c.b.a.f_2(c = "com.garvebex.member.android.core.services.CheckOnMeService",
        f = "CheckOnMeService.kt", l = 128, m = "getConfirmation")
final class CheckOnMeConfirmationContinuation extends g.c.b.a.d_2 {
    Object L$0;
    Object L$1;
    long J$0;
    Object L$2;
    int label;

    Object result;
    final CheckOnMeService this$0;

    CheckOnMeConfirmationContinuation(CheckOnMeService checkOnMeService, g.c.d_2 continuation) {
        super(continuation);
        this.this$0 = checkOnMeService;
    }

    @Override
    public final Object a(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchComConfirmationId(null, null, this);
    }
}
