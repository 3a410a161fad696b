/*
 * Adapts Retrofit's Callback to two optional Kotlin functions set after construction. Retrofit
 * decides which one is called: any HTTP response, error codes included, goes to the response
 * function. Failures without a response go to the failure function.
 */
package com.garvebex.member.android.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetrofitCallback<T> implements Callback<T> {
    private Function1<? super Response<T>, Unit> responseCallback;
    private Function1<? super Throwable, Unit> failureCallback;

    public final void setFailureCallback(Function1<? super Throwable, Unit> callback) {
        this.failureCallback = callback;
    }

    public final void setResponseCallback(Function1<? super Response<T>, Unit> callback) {
        this.responseCallback = callback;
    }

    public void onFailure(Call<T> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        Function1<? super Throwable, Unit> callback = this.failureCallback;
        if (callback != null) {
            // No thread switch happens here, and with no function set the failure is silently
            // dropped; onResponse does the same.
            Unit unit = callback.invoke(t);
        }
    }

    public void onResponse(Call<T> call, Response<T> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        Function1<? super Response<T>, Unit> callback = this.responseCallback;
        if (callback != null) {
            Unit unit = callback.invoke(response);
        }
    }
}
