/*
 * Receives the check-on-me response that SafetyNoticeRepository.fetchCheckOnMe enqueues. A
 * successful response with a non-null body is handed to the repository's executor as a
 * SaveCheckOnMeTask, which stores it off the callback thread.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.net.model.CheckOnMe;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckOnMeCallback implements Callback<CheckOnMe> {
    final SafetyNoticeRepository repository;

    @Override
    public void onResponse(Call<CheckOnMe> call, Response<CheckOnMe> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Unsuccessful status codes, null bodies and network failures all end here with nothing
        // stored and nothing reported.
        if (response.isSuccessful()) {
            CheckOnMe checkOnMe = response.body();
            if (checkOnMe != null) {
                SafetyNoticeRepository.getExecutor(this.repository).execute(new SaveCheckOnMeTask(checkOnMe, this));
            }
        }
    }

    @Override
    public void onFailure(Call<CheckOnMe> call, Throwable th) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(th, "t");
    }

    CheckOnMeCallback(SafetyNoticeRepository safetyNoticeRepository) {
        this.repository = safetyNoticeRepository;
    }
}
