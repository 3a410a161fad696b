/*
 * Keeps a locally stored member in step with the API. observeMember first queues
 * RefreshMemberTask, which fetches from the API when nothing is stored or when the stored member
 * calls back through isRefreshRequired. It then returns the DAO's LiveData, which changes once
 * SaveMemberTask inserts the fetched member. DAO work runs on the shared executor and network
 * calls are enqueued with callbacks. The static accessors give those task and callback classes
 * access to the private fields.
 */
package com.garvebex.member.android.repository;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.binding.CallExtensionsKt;
import com.garvebex.member.android.database.dao.MemberDao;
import com.garvebex.member.android.net.model.BatteryUpdateRequest;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.NotificationRegisterRequest;
import com.garvebex.member.android.places2.SonderApi;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemberRepository {

    public static final Companion Companion = new Companion(null);

    private final SonderApi apiInterface;
    private final MemberDao memberDao;
    private final ExecutorService executor;
    public MemberRepository(SonderApi apiInterface, MemberDao memberDao, ExecutorService executor) {
        this.apiInterface = apiInterface;
        this.memberDao = memberDao;
        this.executor = executor;
    }

    public static final ExecutorService getExecutor(MemberRepository repository) {
        return repository.executor;
    }

    public static final MemberDao getMemberDao(MemberRepository repository) {
        return repository.memberDao;
    }

    /**
     * Static entry point so tasks and lambdas outside this class can start a fetch; the request is
     * asynchronous, so this returns at once.
     */
    public static final void fetchMemberFromApi(MemberRepository repository) {
        repository.enqueueMemberFetch();
    }

    private void enqueueMemberFetch() {
        apiInterface.getMe().enqueue(new MemberFetchCallback(this));
    }

    private void refreshMemberIfNeeded() {
        executor.execute(new RefreshMemberTask(this));
    }

    /**
     * The refresh check runs later on the executor, so the returned LiveData can first show the
     * stored member and then the fetched one.
     */
    public LiveData<Member> observeMember() {
        refreshMemberIfNeeded();
        return memberDao.observeMember();
    }

    public void registerNotification(NotificationRegisterRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        apiInterface.registerNotification(request).enqueue(new NotificationRegisterCallback());
    }

    /**
     * Unlike clearMember, ResetMemberTask also fetches the member again after clearing.
     */
    public void resetMember() {
        executor.execute(new ResetMemberTask(this));
    }

    /**
     * Reads the database on the calling thread.
     */
    public Member getMember() {
        return memberDao.getMember();
    }

    public void updateMemberSetting(int batteryLevel) {
        // VoidResultLambda installs no response handler, so the reply to the battery update is not
        // acted on.
        CallExtensionsKt.enqueue(apiInterface.updateBattery(new BatteryUpdateRequest(batteryLevel)), VoidResultLambda.INSTANCE);
    }

    public void clearMember() {
        executor.execute(new ClearMemberTask(this));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
