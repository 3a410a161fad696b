package com.garvebex.member.android.binding;

import android.content.Context;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Runs the adapter's success callback with the held result. The context argument is only
 * null-checked. If no success callback is set, the result is dropped.
 */
final class SuccessDispatch extends l implements b_2 {
    final /* synthetic */ AwsCallbackAdapter this$0;
    final /* synthetic */ Object $result;

    @Override
    public Object a(Object obj) {
        runSuccessCallback((Context) obj);
        return r.a;
    }

    public final void runSuccessCallback(Context receiver) {
        k.b(receiver, "$receiver");
        b_2 successCallback = this.this$0.getSuccessCallback();
        if (successCallback != null) {
            r unit = (r) successCallback.a(this.$result);
        }
    }

    SuccessDispatch(AwsCallbackAdapter awsCallbackAdapter, Object obj) {
        super(1);
        this.this$0 = awsCallbackAdapter;
        this.$result = obj;
    }
}
