package com.garvebex.member.android.binding;

import retrofit2.Call;

public final class CallExtensionsKt {
    /**
     * The block configures a fresh RetrofitCallback before enqueue, so every handler is in place
     * before any response can arrive.
     */
    public static final <T> void enqueue(Call<T> call, g.f.a.b_2<? super RetrofitCallback<T>, g.r> callback) {
        g.f.b.k.b(call, "$this$enqueue");
        g.f.b.k.b(callback, "callback");
        RetrofitCallback<T> retrofitCallback = new RetrofitCallback<>();
        callback.a(retrofitCallback);
        call.enqueue(retrofitCallback);
    }
}
