package com.garvebex.member.android.binding;

import android.content.Context;

import com.amazonaws.mobile.client.Callback;

import g.f.a.b_2;
import g.f.b.k;
import g.r;
import j.a.a.m;

import java.lang.ref.WeakReference;

/**
 * Passes AWS client results on to the set callbacks by way of the held context;
 * nothing is passed on once the context is gone.
 */
public final class AwsCallbackAdapter<T> implements Callback<T> {
    private b_2<? super Exception, r> errorCallback;
    /**
     * Held weakly so a pending call does not keep the context alive. Once the context is
     * collected, results are silently dropped.
     */
    private final WeakReference<Context> contextRef;
    private b_2<? super T, r> successCallback;

    public AwsCallbackAdapter(WeakReference<Context> ref) {
        k.b(ref, "ref");
        contextRef = ref;
    }

    public final b_2<Exception, r> getErrorCallback() {
        return (b_2<Exception, r>) errorCallback;
    }

    public final b_2<T, r> getSuccessCallback() {
        return (b_2<T, r>) successCallback;
    }

    public final void setErrorCallback(b_2<? super Exception, r> callback) {
        errorCallback = callback;
    }

    public final void setSuccessCallback(b_2<? super T, r> callback) {
        successCallback = callback;
    }

    @Override
    public void a(T result) {
        Context context = contextRef.get();
        if (context != null) {
            k.a(context, "it");
            // The callback is read when the dispatch runs, not here, so a callback set after this
            // point still gets the result.
            m.a(context, new SuccessDispatch(this, result));
        }
    }

    @Override
    public void a(Exception e) {
        // e must be non-null.
        k.b(e, "e");
        Context context = contextRef.get();
        if (context != null) {
            k.a(context, "it");
            m.a(context, new FailureDispatch(this, e));
        }
    }
}
