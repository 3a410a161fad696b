/*
 * Retrofit callback for the member status request: a 2xx response with a body starts a check-on-me
 * fetch for the status's active value and schedules the status to be stored on the repository
 * executor.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.MemberStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MemberStatusCallback implements Callback<MemberStatus> {
    final SafetyNoticeRepository repository;
    final Function0<Unit> onDone;

    MemberStatusCallback(SafetyNoticeRepository repository, Function0<Unit>
            onDone) {
        this.repository = repository;
        this.onDone = onDone;
    }

    @Override
    public void onFailure(Call<MemberStatus> call, Throwable t) {
        onDone.invoke();
    }

    @Override
    public void onResponse(Call<MemberStatus> call, Response<MemberStatus>
            response) {
        if (response.isSuccessful()) {
            MemberStatus status = response.body();
            if (status != null) {
                repository.fetchCheckOnMe(status.getActiveCom());
                SafetyNoticeRepository.getExecutor(repository).execute(new MemberStatusSaveTask
                        (status, this));
            }
        }
        // Runs on every response right after scheduling, so completion can be signalled before the
        // status has been stored.
        onDone.invoke();
    }
}
