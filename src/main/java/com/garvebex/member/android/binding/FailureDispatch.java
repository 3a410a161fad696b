package com.garvebex.member.android.binding;

import android.content.Context;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Runs the adapter's error callback with the held exception. The context argument is only
 * null-checked. If no error callback is set, the exception is dropped.
 */
final class FailureDispatch extends l implements b_2 {
    final /* synthetic */ AwsCallbackAdapter this$0;
    final /* synthetic */ Exception $e;

    @Override
    public Object a(Object obj) {
        runFailureCallback((Context) obj);
        return r.a;
    }

    public final void runFailureCallback(Context receiver) {
        k.b(receiver, "$receiver");
        b_2 errorCallback = this.this$0.getErrorCallback();
        if (errorCallback != null) {
            r unit = (r) errorCallback.a(this.$e);
        }
    }

    FailureDispatch(AwsCallbackAdapter awsCallbackAdapter, Exception exc) {
        super(1);
        this.this$0 = awsCallbackAdapter;
        this.$e = exc;
    }
}
