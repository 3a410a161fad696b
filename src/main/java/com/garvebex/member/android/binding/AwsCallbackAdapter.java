/*
 * Bridges an AWS mobile client callback to two settable Kotlin functions, one for results and one
 * for errors. onResult and onError each post a SuccessDispatch or FailureDispatch to the UI thread
 * through the held context. That dispatcher reads the matching callback from this adapter only
 * when it runs there.
 */
package com.garvebex.member.android.binding;

import android.content.Context;

import com.amazonaws.mobile.client.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AsyncKt;

import java.lang.ref.WeakReference;

/**
 * Passes AWS client results on to the set callbacks by way of the held context;
 * nothing is passed on once the context is gone.
 */
public final class AwsCallbackAdapter<T> implements Callback<T> {
    private Function1<? super Exception, Unit> errorCallback;
    /**
     * Held weakly so a pending AWS request does not keep the context alive; once it is collected,
     * results and errors are dropped.
     */
    private final WeakReference<Context> contextRef;
    private Function1<? super T, Unit> successCallback;

    public AwsCallbackAdapter(WeakReference<Context> ref) {
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        contextRef = ref;
    }

    /**
     * Casts away the wildcard so FailureDispatch can call it with an Exception; returns null if no
     * callback was set.
     */
    public final Function1<Exception, Unit> getErrorCallback() {
        return (Function1<Exception, Unit>) errorCallback;
    }

    public final Function1<T, Unit> getSuccessCallback() {
        return (Function1<T, Unit>) successCallback;
    }

    public final void setErrorCallback(Function1<? super Exception, Unit> callback) {
        errorCallback = callback;
    }

    public final void setSuccessCallback(Function1<? super T, Unit> callback) {
        successCallback = callback;
    }

    @Override
    public void onResult(T result) {
        Context context = contextRef.get();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            AsyncKt.runOnUiThread(context, new SuccessDispatch(this, result));
        }
    }

    @Override
    public void onError(Exception e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        Context context = contextRef.get();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            AsyncKt.runOnUiThread(context, new FailureDispatch(this, e));
        }
    }
}
