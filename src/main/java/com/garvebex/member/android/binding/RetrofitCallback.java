package com.garvebex.member.android.binding;

import g.f.a.b_2;
import g.f.b.k;
import g.r;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards Retrofit results to optional handlers; when no handler is set, the result is dropped.
 * onResponse also fires for HTTP error statuses, so the response handler must check the status.
 */
public final class RetrofitCallback<T> implements Callback<T> {
    private b_2<? super Response<T>, r> responseCallback;
    private b_2<? super Throwable, r> failureCallback;

    public final void setFailureCallback(b_2<? super Throwable, r> callback) {
        this.failureCallback = callback;
    }

    public final void setResponseCallback(b_2<? super Response<T>, r> callback) {
        this.responseCallback = callback;
    }

    public void onFailure(Call<T> call, Throwable t) {
        k.b(call, "call");
        k.b(t, "t");
        b_2<? super Throwable, r> callback = this.failureCallback;
        if (callback != null) {
            r unit = callback.a(t);
        }
    }

    public void onResponse(Call<T> call, Response<T> response) {
        k.b(call, "call");
        k.b(response, "response");
        b_2<? super Response<T>, r> callback = this.responseCallback;
        if (callback != null) {
            r unit = callback.a(response);
        }
    }
}
