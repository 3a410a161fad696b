/*
 * Logs the outcome of a push-token registration request under the MemberRepository tag; nothing
 * else is done with the reply.
 */
package com.garvebex.member.android.repository;

import android.util.Log;

import com.garvebex.member.android.net.model.NotificationRegisterResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationRegisterCallback implements Callback<NotificationRegisterResponse> {

    NotificationRegisterCallback() {
    }

    @Override
    public void onFailure(Call<NotificationRegisterResponse> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Retrofit reports transport errors here. Replies with non-2xx status codes arrive in
        // onResponse instead, so any reply the server sends is logged below with its status code.
        Log.d("MemberRepository", " Firebase Token - Failed Response -n : " + call);
    }

    @Override
    public void onResponse(Call<NotificationRegisterResponse> call, Response<NotificationRegisterResponse> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        Log.d("MemberRepository", "Firebase Token - Successful Response : " + response.code() + " --- " + (NotificationRegisterResponse) response.body());
    }
}
