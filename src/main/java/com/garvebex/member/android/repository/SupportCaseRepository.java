/*
 * Caches support cases, their chat messages and notification entries in local DAOs and keeps them
 * in step with the API. Observers get LiveData straight from the DAOs. Refreshes, saves and
 * deletes are queued on the executor as small Runnable tasks, and single fetches go through
 * CallExtensionsKt.enqueue with lambdas that save the response. Paged lists combine a DAO data
 * source with a boundary callback that talks to the API. Suspending operations run their worker
 * classes on the IO dispatcher through runCatchingSuspend, and the static accessors let those
 * tasks and workers reach the private fields.
 */
package com.garvebex.member.android.repository;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.garvebex.member.android.binding.CallExtensionsKt;
import com.garvebex.member.android.binding.DateUtilsKt;
import com.garvebex.member.android.coroutine.CoroutineExtensionsKt;
import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.database.dao.NotificationCacheDao;
import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.database.entity.NotificationCache;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.AuthorType;
import com.garvebex.member.android.net.model.ChatInfoPagedList;
import com.garvebex.member.android.net.model.NewSupportCaseRequest;
import com.garvebex.member.android.net.model.SupportType;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.ui.chat.ChatInfoBoundaryCallback;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents;
import com.garvebex.member.android.ui.support.cases.SupportCaseBoundaryCallback;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SupportCaseRepository {

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the support case treated as current; it starts with no value and is exposed as
     * MutableLiveData for callers to set and observe.
     */
    private final androidx.lifecycle.MutableLiveData<SupportCase> currentCase;

    private final SonderApi apiInterface;
    private final SupportCaseDao supportCaseDao;
    private final ExecutorService executor;
    private final SupportCaseEvents supportCaseAnalytics;
    private final ChatInfoDao chatInfoDao;
    private final NotificationCacheDao notificationCacheDao;

    public SupportCaseRepository(SonderApi apiInterface, SupportCaseDao supportCaseDao,
                          ChatInfoDao chatInfoDao, NotificationCacheDao notificationCacheDao,
                          ExecutorService executor, SupportCaseEvents supportCaseAnalytics) {
        this.apiInterface = apiInterface;
        this.supportCaseDao = supportCaseDao;
        this.chatInfoDao = chatInfoDao;
        this.notificationCacheDao = notificationCacheDao;
        this.executor = executor;
        this.supportCaseAnalytics = supportCaseAnalytics;
        this.currentCase = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Static accessors for the private fields, used by the task and callback classes in this
     * package.
     */
    public static final SonderApi getApiInterface(SupportCaseRepository repository) {
        return repository.apiInterface;
    }

    /**
     * Valid only after getPagedSupportCases has run, since that method assigns boundaryCallback;
     * ClearSupportCacheTask depends on this.
     */
    public static final SupportCaseBoundaryCallback getBoundaryCallback(SupportCaseRepository repository) {
        SupportCaseBoundaryCallback callback = repository.boundaryCallback;
        if (callback == null) {
            // boundaryCallback is only set once the paged list has been built
            Intrinsics.throwUninitializedPropertyAccessException("boundaryCallback");
            // Not reached, since the call above always throws; it ends the branch so that callback
            // is known to be non-null below.
            throw null;
        }
        return callback;
    }

    public static final ChatInfoDao getChatInfoDao(SupportCaseRepository repository) {
        return repository.chatInfoDao;
    }

    public static final NotificationCacheDao getNotificationCacheDao(SupportCaseRepository repository) {
        return repository.notificationCacheDao;
    }

    public static final SupportCaseEvents getSupportCaseAnalytics(SupportCaseRepository repository) {
        return repository.supportCaseAnalytics;
    }

    public static final SupportCaseDao getSupportCaseDao(SupportCaseRepository repository) {
        return repository.supportCaseDao;
    }

    public static final ChatInfo createMemberChatInfo(SupportCaseRepository repository, long scId, boolean hasFailed, String text, String fileUrl) {
        return repository.buildMemberChatInfo(scId, hasFailed, text, fileUrl);
    }

    /**
     * Mutates and stores the given chatInfo, then returns that same object.
     */
    public static final ChatInfo updateChatInfoStatus(SupportCaseRepository repository, boolean hasFailed, ChatInfo chatInfo) {
        repository.applySendStatus(hasFailed, chatInfo);
        return chatInfo;
    }

    public final SonderApi getApiInterface() {
        return apiInterface;
    }

    public final SupportCaseDao getSupportCaseDao() {
        return supportCaseDao;
    }

    public final ChatInfoDao getChatInfoDao() {
        return chatInfoDao;
    }

    public final SupportCaseEvents getSupportCaseAnalytics() {
        return supportCaseAnalytics;
    }

    /**
     * Marks the message as failed or as still uploading and stores it; see applySendStatus.
     */
    public final ChatInfo updateChatInfoStatus(boolean hasFailed, ChatInfo chatInfo) {
        return applySendStatus(hasFailed, chatInfo);
    }

    public androidx.lifecycle.MutableLiveData<SupportCase> getCurrentCase() {
        return currentCase;
    }

    /**
     * Inserts only when the incoming modifiedAt differs from the cached one, so re-saving an
     * unchanged case does not rewrite the row; a missing row counts as a null modifiedAt. Reads
     * and writes the database on the calling thread, which is the executor when reached through
     * saveSupportCase.
     */
    public void updateSupportCase(SupportCase supportCase) {
        Intrinsics.checkParameterIsNotNull(supportCase, "supportCase");
        SupportCase existingCase = supportCaseDao.getById(supportCase.getId());
        // Example: cached and incoming modifiedAt both equal to t gives no insert; an incoming t2
        // different from t, or no cached row with a non-null incoming value, gives an insert.
        if (!Objects.equals(existingCase != null ? existingCase.getModifiedAt() : null, supportCase.getModifiedAt())) {
            supportCaseDao.insert(supportCase);
        }
    }

    /**
     * The refresh check is queued first and runs in the background, so the returned LiveData shows
     * the cached row and later any update written by that refresh.
     */
    public LiveData<SupportCase> observeSupportCase(long supportCaseId) {
        executor.execute(new RefreshSupportCaseTask(this, supportCaseId));
        return supportCaseDao.observeById(supportCaseId);
    }

    /**
     * Fetches asynchronously and without the cache check that observeSupportCase applies;
     * RefreshSupportCaseRequestLambda installs a handler that saves a successful response through
     * saveSupportCase.
     */
    public void refreshSupportCase(final long supportCaseId) {
        CallExtensionsKt.enqueue(apiInterface.getSupportCase(supportCaseId), new RefreshSupportCaseRequestLambda(this));
    }

    /**
     * Returns at once; DeleteSupportCaseTask removes the row on the executor.
     */
    public void deleteSupportCase(final long supportCaseId) {
        executor.execute(new DeleteSupportCaseTask(this, supportCaseId));
    }

    /**
     * Assigned by each call to getPagedSupportCases and null until the first one.
     */
    private SupportCaseBoundaryCallback boundaryCallback;

    /**
     * Each call builds a new boundary callback and replaces the stored one, so
     * clearSupportCaseCache refreshes only the callback of the latest list. Pages hold 10 items.
     */
    public LiveData<PagedList<SupportCase>> getPagedSupportCases() {
        DataSource.Factory dataSourceFactory = supportCaseDao.getPagedList();
        boundaryCallback = new SupportCaseBoundaryCallback(apiInterface, supportCaseDao, executor);

        /* Now we build the PagedList by turning the dataSourceFactory with our SupportCases
              database table into a LiveData PagedList */
        LiveData<PagedList<SupportCase>> data = new LivePagedListBuilder(dataSourceFactory, 10).setBoundaryCallback(boundaryCallback).build();
        Intrinsics.checkExpressionValueIsNotNull(data, "LivePagedListBuilder(dat…\n                .build()");
        return data;
    }

    public LiveData<SupportCase> observeActiveSupportCase() {
        // Watches for a case whose type is COM or TMJ; the enum names are passed because the DAO
        // takes a String array.
        String[] supportType = new String[] { SupportType.COM.name(), SupportType.TMJ.name()};
        return supportCaseDao.observeByIds(supportType);
    }

    public LiveData<List<SupportCase>> getOpenedChatSupportCases() {
        // Only the nine types listed here are matched; plain COM and TMJ, watched by
        // observeActiveSupportCase, are not among them.
        String [] supportType = new String[] { SupportType.COM_NO_RESPONSE.name(), SupportType.COM_UNSAFE.name(),
                SupportType.HELP.name(), SupportType.TMJ_UNSAFE.name(), SupportType.TMJ_NO_RESPONSE.name(),
                SupportType.TMJ_ARRIVAL_NOT_CONFIRMED.name(), SupportType.TMJ_BEHIND_SCHEDULE_UNSAFE.name(),
                SupportType.SAFETY_NOTICE_NO_RESPONSE.name(), SupportType.SAFETY_NOTICE_UNSAFE.name() };
        return supportCaseDao.observeListByIds(supportType);
    }

    /**
     * Returns at once; SaveSupportCaseTask does the write on the executor through
     * updateSupportCase's modifiedAt check.
     */
    public void saveSupportCase(SupportCase supportCase) {
        Intrinsics.checkParameterIsNotNull(supportCase, "supportCase");
        executor.execute(new SaveSupportCaseTask(this, supportCase));
    }



    /**
     * Runs SendConfirmationUnsafe's send on the IO dispatcher through runCatchingSuspend and
     * completes the continuation with its result.
     */
    public Object fetchSupportCase(long supportCaseId, Continuation<? super SupportCase> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new SendConfirmationUnsafe(this, supportCaseId).send(c), continuation);
    }

    /**
     * Same pattern as fetchSupportCase, with GetSupportCaseByIdCoroutine's invoke as the work.
     */
    public Object loadSupportCase(long supportCaseId, Continuation<? super SupportCase> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new GetSupportCaseByIdCoroutine(this, supportCaseId).invoke(c), continuation);
    }

    /**
     * Unlike getPagedSupportCases, this keeps the boundary callback local to each call instead of
     * storing it in a field. The chat id is set on the callback before refresh is called, and its
     * network state is returned alongside the paged data.
     */
    public final ChatInfoPagedList getChatInfoPagedList(long supportCaseId){
        DataSource.Factory dataSourceFactory = chatInfoDao.getPagedBySupportCaseId(supportCaseId);
        ChatInfoBoundaryCallback chatBoundaryCallback = new ChatInfoBoundaryCallback(apiInterface, chatInfoDao, executor);
        chatBoundaryCallback.setChatId(supportCaseId);
        chatBoundaryCallback.refresh();

        LiveData<String> networkState = chatBoundaryCallback.getNetworkState();

        /* Now we build the PagedList by turning the dataSourceFactory with our ChatInfo
            database table into a LiveData PagedList */
        LiveData<PagedList<ChatInfo>> data = new LivePagedListBuilder(dataSourceFactory, 10)
                .setBoundaryCallback(chatBoundaryCallback)
                .build();

        return new ChatInfoPagedList(data, networkState);
    }

    /**
     * Runs SendConfirmationSafe's send on the IO dispatcher and completes with its Boolean result.
     */
    public Object checkSupportCaseUpdated(long supportCaseId, Continuation<? super Boolean> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new SendConfirmationSafe(this, supportCaseId).send(c), continuation);
    }

    /**
     * SupportCaseRequestLambda sets up the response handling by installing
     * CreateSupportCaseResponseHandler.
     */
    public void createSupportCase(NewSupportCaseRequest supportCaseRequest) {
        Intrinsics.checkParameterIsNotNull(supportCaseRequest, "supportCaseRequest");
        CallExtensionsKt.enqueue(apiInterface.createSupportCase(supportCaseRequest), new SupportCaseRequestLambda(this));
    }


    /**
     * Runs OpenSupportCase on the IO dispatcher to produce a case.
     */
    public Object getLatestSupportCase(Continuation<? super SupportCase> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new OpenSupportCase(this).invoke(c), continuation);
    }

    /**
     * ClearSupportCacheTask deletes all cached cases before it touches the boundary callback, so
     * getPagedSupportCases must have run first.
     */
    public void clearSupportCaseCache() {
        executor.execute(new ClearSupportCacheTask(this));
    }

    /*=========================
    Chat Related functions
    ==========================*/

    public Object sendChatMessage(long supportCaseId, String textContent, String conversationId, ChatInfo chatInfo, Continuation<? super ChatInfo> continuation) {
        // Runs SupportCaseSendChat on the IO dispatcher with the text, the conversation id, the
        // existing chatInfo (null when omitted) and the case id.
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new SupportCaseSendChat(this, textContent, conversationId, chatInfo, supportCaseId).invoke(c), continuation);
    }

    /**
     * Fills in omitted arguments: mask bit 2 replaces textContent with "", bit 4 replaces
     * conversationId with "" and bit 8 replaces chatInfo with null. Example: mask 10 (8 + 2) sends
     * empty text and no chatInfo but keeps conversationId.
     */
    public static Object sendChatMessage$default(SupportCaseRepository repository, long supportCaseId, String textContent, String conversationId, ChatInfo chatInfo, Continuation continuation, int mask, Object handler) {
        return repository.sendChatMessage(supportCaseId, (mask & 2) != 0 ? "" : textContent, (mask & 4) != 0 ? "" : conversationId, (mask & 8) != 0 ? null : chatInfo, continuation);
    }

    /**
     * Same mask rule for buildMemberChatInfo: bit 2 sets hasFailed to false, bit 4 sets text to ""
     * and bit 8 sets fileUrl to "". Example: mask 12 keeps hasFailed and blanks both text and
     * fileUrl.
     */
    static ChatInfo buildMemberChatInfo$default(SupportCaseRepository repository, long scId, boolean hasFailed, String text, String fileUrl, int mask, Object handler) {
        return repository.buildMemberChatInfo(scId, (mask & 2) != 0 ? false : hasFailed, (mask & 4) != 0 ? "" : text, (mask & 8) != 0 ? "" : fileUrl);
    }


    /**
     * Runs SendConfirmationNoResponse on the IO dispatcher and completes with a support case.
     */
    public Object syncSupportCase(long supportCaseId, Continuation<? super SupportCase> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new SendConfirmationNoResponse(this, supportCaseId).send(c), continuation);
    }

    /**
     * Builds a message by AuthorType.MEMBER for case scId, stamped with the current time in UTC,
     * and stores it at once through applySendStatus, so the returned object already carries its
     * row id.
     */
    final ChatInfo buildMemberChatInfo(long scId, boolean hasFailed, String text, String fileUrl) {
        ChatInfo chatInfo = new ChatInfo(null, DateUtilsKt.toUtcTime(new Date()), null, null, AuthorType.MEMBER, scId, text, null, null, fileUrl, false, false);
        return applySendStatus(hasFailed, chatInfo);
    }


    public final LiveData<List<NotificationCache>> getNotificationCaches() {
        return notificationCacheDao.getAll();
    }


    /**
     * Sets the two flags as opposites: hasFailed true gives failed and not uploading, and false
     * gives not failed and uploading. The insert runs on the calling thread, and its returned row
     * id is written back into the same object, which is then returned.
     */
    private ChatInfo applySendStatus(boolean hasFailed, ChatInfo chatInfo) {
        chatInfo.setSentStatusFailed(hasFailed);
        chatInfo.setUploadInProgress(!hasFailed);
        long rowId = chatInfoDao.insertAndReturnId(chatInfo);
        chatInfo.setId(rowId);
        return chatInfo;
    }

    /**
     * Runs UploadImageScaledAsync on the IO dispatcher with the image bytes, the message, the case
     * id and the photo Uri.
     */
    public Object sendImageToCase(long supportCaseId, byte[] imageBytes, Uri photoFile, ChatInfo chatInfo, Continuation<? super Unit> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new UploadImageScaledAsync(this, imageBytes, chatInfo, supportCaseId, photoFile).upload(c), continuation);
    }

    /**
     * Runs SupportCaseRetrySend on the IO dispatcher for the given message and case.
     */
    public final Object resendMessageToCase(long scId, final ChatInfo chatInfo, Continuation<? super Unit> continuation) {
        return CoroutineExtensionsKt.runCatchingSuspend(Dispatchers.getIO(), (scope, c) -> new SupportCaseRetrySend(this, chatInfo, scId).invoke(c), continuation);
    }


    /**
     * Returns at once; SaveNotificationCacheTask inserts the entry on the executor.
     */
    public void saveNotificationCache(NotificationCache cache) {
        Intrinsics.checkParameterIsNotNull(cache, "notificationCache");
        executor.execute(new SaveNotificationCacheTask(this, cache));
    }

    /**
     * Returns at once; DeleteNotificationCacheTask removes the entry with this id on the executor.
     */
    public void removeCaseNotification(long notificationId) {
        executor.execute(new DeleteNotificationCacheTask(this, notificationId));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
