/*
 * Sends support-case updates through SonderApi for the case id set by setSupportCase: sendTimeout
 * calls confirmNoResponseAsync, sendCancellation calls confirmSafeAsync and sendReset calls
 * reportUnsafeAsync. The returned Deferred is not awaited here, so the caller must await it to get
 * the Response. Example: after setSupportCase(42L), sendCancellation() issues
 * confirmSafeAsync(42).
 */
package com.garvebex.member.android.interactors;

import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public final class SupportCaseRepository {
    /**
     * Null until setSupportCase is called. While it is null, all three request methods return null and
     * send nothing.
     */
    private Long caseId;
    private final SonderApi supportApi;

    public SupportCaseRepository(SonderApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.supportApi = api;
    }

    public final Long getCaseId() {
        return this.caseId;
    }

    public final Deferred<Response<SupportCase>> sendTimeout() {
        Deferred<Response<SupportCase>> uConfirmNoResponseAsync;
        // The field is read once into a local, so the null check and the request use the same id
        // even if setSupportCase runs in between.
        Long l = this.caseId;
        if (l != null) {
            // Unboxing happens only after the null check, so longValue() cannot hit a null.
            uConfirmNoResponseAsync = this.supportApi.confirmNoResponseAsync(l.longValue());
        } else {
            uConfirmNoResponseAsync = null;
        }
        return uConfirmNoResponseAsync;
    }

    public final Deferred<Response<Void>> sendCancellation() {
        Deferred<Response<Void>> uConfirmSafeAsync;
        Long l = this.caseId;
        if (l != null) {
            uConfirmSafeAsync = this.supportApi.confirmSafeAsync(l.longValue());
        } else {
            uConfirmSafeAsync = null;
        }
        return uConfirmSafeAsync;
    }

    public final Deferred<Response<SupportCase>> sendReset() {
        Deferred<Response<SupportCase>> uReportUnsafeAsync;
        Long l = this.caseId;
        if (l != null) {
            uReportUnsafeAsync = this.supportApi.reportUnsafeAsync(l.longValue());
        } else {
            uReportUnsafeAsync = null;
        }
        return uReportUnsafeAsync;
    }

    /**
     * Passing null clears the case, after which every send method stops issuing requests.
     */
    public final void setSupportCase(Long l) {
        this.caseId = l;
    }
}
