package com.garvebex.member.android.interactors;

import com.garvebex.member.android.api.ApiService;
import com.garvebex.member.android.database.entity.SupportCase;

import g.f.b.k;

import kotlinx.coroutines.U;

import retrofit2.Response;

public final class SupportCaseRepository {
    /**
     * Null until setCaseId is called. While it is null, all three request methods return null and
     * send nothing.
     */
    private Long caseId;
    private final ApiService supportApi;

    public SupportCaseRepository(ApiService api) {
        k.b(api, "api");
        this.supportApi = api;
    }

    public final Long getCaseId() {
        return this.caseId;
    }

    /**
     * Sends confirmNoResponseAsync for the stored case id, or returns null with no request when no
     * id is set.
     */
    public final U<Response<SupportCase>> getSupportCase() {
        U<Response<SupportCase>> uConfirmNoResponseAsync;
        Long l = this.caseId;
        if (l != null) {
            uConfirmNoResponseAsync = this.supportApi.confirmNoResponseAsync(l.longValue());
        } else {
            uConfirmNoResponseAsync = null;
        }
        return uConfirmNoResponseAsync;
    }

    /**
     * Sends confirmSafeAsync for the stored case id, or returns null with no request when no id is
     * set.
     */
    public final U<Response<Void>> deleteSupportCase() {
        U<Response<Void>> uConfirmSafeAsync;
        Long l = this.caseId;
        if (l != null) {
            uConfirmSafeAsync = this.supportApi.confirmSafeAsync(l.longValue());
        } else {
            uConfirmSafeAsync = null;
        }
        return uConfirmSafeAsync;
    }

    /**
     * Sends reportUnsafeAsync for the stored case id, or returns null with no request when no id
     * is set.
     */
    public final U<Response<SupportCase>> getLatestSupportCase() {
        U<Response<SupportCase>> uReportUnsafeAsync;
        Long l = this.caseId;
        if (l != null) {
            uReportUnsafeAsync = this.supportApi.reportUnsafeAsync(l.longValue());
        } else {
            uReportUnsafeAsync = null;
        }
        return uReportUnsafeAsync;
    }

    public final void setCaseId(Long l) {
        this.caseId = l;
    }
}
