/*
 * Runs on the UI thread on behalf of AwsCallbackAdapter.onError, handing the captured exception to
 * the adapter's error callback.
 */
package com.garvebex.member.android.binding;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FailureDispatch extends Lambda implements Function1 {
    final /* synthetic */ AwsCallbackAdapter this$0;
    final /* synthetic */ Exception $e;

    @Override
    public Object invoke(Object obj) {
        runFailureCallback((Context) obj);
        return Unit.INSTANCE;
    }

    public final void runFailureCallback(Context receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Read when this runs, not when the error arrived, so a callback set in between still gets
        // it; with none set the error is dropped. The context is only null-checked.
        Function1 errorCallback = this.this$0.getErrorCallback();
        if (errorCallback != null) {
            Unit unit = (Unit) errorCallback.invoke(this.$e);
        }
    }

    FailureDispatch(AwsCallbackAdapter awsCallbackAdapter, Exception exc) {
        super(1);
        this.this$0 = awsCallbackAdapter;
        this.$e = exc;
    }
}
