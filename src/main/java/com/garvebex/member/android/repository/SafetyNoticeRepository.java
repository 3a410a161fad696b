/*
 * Connects the safety notice network calls on the api with the local member status, support case
 * and check-on-me tables. Requests are enqueued with callback or handler objects that receive this
 * repository, and those reach its private fields through the static accessors. Blocking table work
 * that is not done in coroutines goes to the shared executor as Runnable tasks, while the two
 * suspend methods run on the IO dispatcher. safetyNotice is exposed as MutableLiveData for
 * observers and starts with no value.
 */
package com.garvebex.member.android.repository;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.coroutine.CoroutineExtensionsKt;
import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.SafetyNotice;
import com.garvebex.member.android.places2.SonderApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.ExecutorService;

public final class SafetyNoticeRepository {
    public static final Companion companion = new Companion(null);
    private final SonderApi api;
    private final MemberStatusDao memberStatusDao;
    private final SupportCaseDao supportCaseDao;
    private final CheckOnMeDao checkOnMeDao;
    private final ExecutorService executor;
    private final androidx.lifecycle.MutableLiveData<SafetyNotice> safetyNotice;

    /**
     * Every dependency is required: a null argument fails its Intrinsics check before any field is
     * set.
     */
    public SafetyNoticeRepository(SonderApi api, MemberStatusDao memberStatusDao, SupportCaseDao supportCaseDao, CheckOnMeDao checkOnMeDao, ExecutorService executor) {
        Intrinsics.checkParameterIsNotNull(api, "apiInterface");
        Intrinsics.checkParameterIsNotNull(memberStatusDao, "memberStatusDao");
        Intrinsics.checkParameterIsNotNull(supportCaseDao, "supportCaseDao");
        Intrinsics.checkParameterIsNotNull(checkOnMeDao, "checkOnMeDao");
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        this.api = api;
        this.memberStatusDao = memberStatusDao;
        this.supportCaseDao = supportCaseDao;
        this.checkOnMeDao = checkOnMeDao;
        this.executor = executor;
        this.safetyNotice = new androidx.lifecycle.MutableLiveData<>();
    }

    // Accessors used by the repository's background tasks and callbacks.
    public final SonderApi getApi() {
        return api;
    }

    public final MemberStatusDao getMemberStatusDao() {
        return memberStatusDao;
    }

    /**
     * These static accessors let package classes such as CheckOnMeCallback, SaveCheckOnMeTask and
     * ClearLocalDataTask reach the private fields through a repository reference.
     */
    public static final SonderApi getApi(SafetyNoticeRepository repository) {
        return repository.api;
    }

    public static final CheckOnMeDao getCheckOnMeDao(SafetyNoticeRepository repository) {
        return repository.checkOnMeDao;
    }

    public static final ExecutorService getExecutor(SafetyNoticeRepository repository) {
        return repository.executor;
    }

    public static final MemberStatusDao getMemberStatusDao(SafetyNoticeRepository repository) {
        return repository.memberStatusDao;
    }

    public static final SupportCaseDao getSupportCaseDao(SafetyNoticeRepository repository) {
        return repository.supportCaseDao;
    }

    /**
     * Static route into the private saveSupportCase, so other classes can queue a support case
     * write without calling the executor themselves.
     */
    public static final void saveSupportCase(SafetyNoticeRepository repository, SupportCase supportCase) {
        repository.saveSupportCase(supportCase);
    }

    /**
     * Runs MemberStatusCheckTask on the executor, so the caller's thread is not blocked.
     */
    private final void refreshInBackground() {
        this.executor.execute(new MemberStatusCheckTask(this));
    }

    public final androidx.lifecycle.MutableLiveData<SafetyNotice> getSafetyNotice() {
        return this.safetyNotice;
    }

    /**
     * MemberStatusCallback receives both this repository and onRefreshed, so the caller's action
     * travels with the response.
     */
    public final void fetchSafetyNotice(Function0<Unit> onRefreshed) {
        Intrinsics.checkParameterIsNotNull(onRefreshed, "onRefreshed");
        this.api.getMemberStatus().enqueue(new MemberStatusCallback(this, onRefreshed));
    }

    /**
     * Sends the api's reportUnsafe call for id through the enqueue extension;
     * SupportCaseRequestHandler receives loadingFinished along with the repository.
     */
    public final void loadSafetyNoticeDetail(long id, Function0<Unit> loadingFinished) {
        Intrinsics.checkParameterIsNotNull(loadingFinished, "loadingFinished");
        com.garvebex.member.android.binding.CallExtensionsKt.enqueue(this.api.reportUnsafe(id), new SupportCaseRequestHandler(this, loadingFinished));
    }

    /**
     * SafetyNoticeRequest is given this repository, so the response comes back through it.
     */
    public final void loadSafetyNoticeStatus(long id) {
        com.garvebex.member.android.binding.CallExtensionsKt.enqueue(this.api.getSafetyNotice(id), new SafetyNoticeRequest(this));
    }

    /**
     * Sends the api's confirmSafe call for id; VoidRequestHandler gets loadingFinished together
     * with the repository.
     */
    public final void loadSafetyNoticeSummary(long id, Function0<Unit> loadingFinished) {
        Intrinsics.checkParameterIsNotNull(loadingFinished, "loadingFinished");
        com.garvebex.member.android.binding.CallExtensionsKt.enqueue(this.api.confirmSafe(id), new VoidRequestHandler(this, loadingFinished));
    }

    /**
     * Only a non-null, positive id reaches the api. For example, id 42 enqueues getCheckOnMe(42),
     * while null, 0 or -5 queue MemberCleanupTask on the executor instead.
     */
    public final void fetchCheckOnMe(Long id) {
        if (id != null && 0 < id.longValue()) {
            this.api.getCheckOnMe(id.longValue()).enqueue(new CheckOnMeCallback(this));
        } else {
            this.executor.execute(new MemberCleanupTask(this));
        }
    }

    public final void clearLocalData() {
        this.executor.execute(new ClearLocalDataTask(this));
    }

    private final void saveSupportCase(SupportCase supportCase) {
        this.executor.execute(new SupportCaseSyncTask(this, supportCase));
    }

    /**
     * Suspends the caller while MemberStatusDbCoroutine runs on the IO dispatcher, then hands its
     * MemberStatus back through the continuation.
     */
    public final Object fetchMemberStatus(kotlin.coroutines.Continuation<? super MemberStatus> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new MemberStatusDbCoroutine(this).invoke(c), continuation);
    }

    /**
     * Like fetchMemberStatus, but RefreshMemberStatusCoroutine runs through runCatchingSuspend on
     * IO, so the result is returned in that helper's form rather than straight from withContext.
     */
    public final Object loadMemberStatus(kotlin.coroutines.Continuation<? super MemberStatus> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new RefreshMemberStatusCoroutine(this).invoke(c), continuation);
    }

    /**
     * Entry point for the default argument. With mask 1, any onRefreshed passed in is replaced by
     * NoOpAction.instance; with mask 0, it is used as given. Either way, this calls
     * fetchSafetyNotice.
     */
    public static void fetchMemberStatus$default(SafetyNoticeRepository safetyNoticeRepository, Function0 onRefreshed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onRefreshed = NoOpAction.instance;
        }
        safetyNoticeRepository.fetchSafetyNotice(onRefreshed);
    }

    /**
     * Has no members; the public constructor takes a marker it ignores and calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each call queues another MemberStatusCheckTask before returning the DAO's observable, so
     * calling this twice queues two tasks.
     */
    public final LiveData<MemberStatus> getMemberStatusLiveData() {
        refreshInBackground();
        return this.memberStatusDao.observe();
    }
}
