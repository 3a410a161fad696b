/*
 * Lets the caller set up a fresh RetrofitCallback through a lambda, then enqueues the Retrofit
 * call with it so the response is delivered asynchronously to those handlers.
 */
package com.garvebex.member.android.binding;

import retrofit2.Call;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallExtensionsKt {
    public static final <T> void enqueue(Call<T> call, Function1<? super RetrofitCallback<T>, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(call, "$this$enqueue");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        RetrofitCallback<T> retrofitCallback = new RetrofitCallback<>();
        // The lambda runs before enqueue so the handlers are in place before any response can
        // arrive.
        callback.invoke(retrofitCallback);
        call.enqueue(retrofitCallback);
    }
}
