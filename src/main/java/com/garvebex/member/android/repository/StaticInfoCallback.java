/*
 * Retrofit callback for the static info request that moves each outcome onto the repository
 * executor: the body on success, the HTTP status message on an error response, and the exception
 * on failure, each handled by its own task.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.net.model.StaticInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StaticInfoCallback implements Callback<StaticInfo> {
    final StaticInfoRepository repository;

    StaticInfoCallback(StaticInfoRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(Call<StaticInfo> call, Throwable t) {
        StaticInfoRepository.getExecutor(repository).execute(new StaticInfoFailureTask(this, t));
    }

    @Override
    public void onResponse(Call<StaticInfo> call, Response<StaticInfo> response) {
        if (response.isSuccessful()) {
            StaticInfo staticInfo = response.body();
            // A 2xx response with no body schedules nothing, so the stored row and its error text
            // stay as they are.
            if (staticInfo != null) {
                StaticInfoRepository.getExecutor(repository).execute(new StaticInfoSaveTask(staticInfo, this));
            }
        } else {
            String message = response.raw().message();
            StaticInfoRepository.getExecutor(repository).execute(new StaticInfoErrorSaveTask(this, message));
        }
    }
}
