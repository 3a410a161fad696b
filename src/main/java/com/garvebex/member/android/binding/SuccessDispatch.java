/*
 * Runs on the UI thread on behalf of AwsCallbackAdapter.onResult, passing the captured result to
 * the adapter's success callback.
 */
package com.garvebex.member.android.binding;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SuccessDispatch extends Lambda implements Function1 {
    final /* synthetic */ AwsCallbackAdapter this$0;
    final /* synthetic */ Object $result;

    @Override
    public Object invoke(Object obj) {
        runSuccessCallback((Context) obj);
        return Unit.INSTANCE;
    }

    public final void runSuccessCallback(Context receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Function1 successCallback = this.this$0.getSuccessCallback();
        // Read when this runs, so a callback set after the result arrived still receives it; with
        // none set the result is dropped. The result is passed as is, null included, as with Void
        // results.
        if (successCallback != null) {
            Unit unit = (Unit) successCallback.invoke(this.$result);
        }
    }

    SuccessDispatch(AwsCallbackAdapter awsCallbackAdapter, Object obj) {
        super(1);
        this.this$0 = awsCallbackAdapter;
        this.$result = obj;
    }
}
