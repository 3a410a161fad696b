/*
 * Fetches chat history from the API in pages and stores it through ChatInfoDao when the paged list
 * runs out of local items. Both paging triggers and refresh go through loadNextPage, which is
 * gated by the loading flag and needs setChatId to have been called first. The request's
 * ChatPageCallback, and on success a PageAppendTask run on the executor, reach the private state
 * through the static accessors: they store the page, advance pageOffset and clear loading.
 */
package com.garvebex.member.android.ui.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.places2.SonderApi;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatInfoBoundaryCallback extends PagedList.BoundaryCallback<ChatInfo> {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until setChatId is called; while it is null, loadNextPage sends nothing.
     */
    private Long chatId;
    private final SonderApi api;
    private final ChatInfoDao chatInfoDao;
    private final ExecutorService executor;
    /**
     * True from the moment a request is sent until ChatPageCallback or PageAppendTask clears it;
     * it blocks overlapping requests.
     */
    private boolean loading;
    private final MutableLiveData<String> networkState = new MutableLiveData<>();
    /**
     * Counts the pages stored so far and is sent with each request: after two stored pages it is
     * 2, the value used for the third request.
     */
    private int pageOffset = 0;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ChatInfoBoundaryCallback(SonderApi api, ChatInfoDao chatInfoDao, ExecutorService executor) {
        this.api = api;
        this.chatInfoDao = chatInfoDao;
        this.executor = executor;
    }

    public final LiveData<String> getNetworkState() {
        return this.networkState;
    }

    /**
     * Restarts from page 0. If a request is still running, the offset is reset but this call sends
     * nothing.
     */
    public final void refresh() {
        this.pageOffset = 0;
        loadNextPage();
    }

    public final void setChatId(long chatId) {
        this.chatId = Long.valueOf(chatId);
    }

    @Override
    public void onZeroItemsLoaded() {
        loadNextPage();
    }

    @Override
    public void onItemAtEndLoaded(ChatInfo itemAtEnd) {
        loadNextPage();
    }

    // Requests the next page of 10 messages unless a request is already running.
    private final void loadNextPage() {
        if (!this.loading) {
            Long id;
            boolean hasChat = this.chatId != null;
            // loading is set only when a chat id exists, so a trigger that arrives before
            // setChatId does not block later ones.
            this.loading = hasChat;
            if (hasChat && (id = this.chatId) != null) {
                SonderApi.DefaultArgs.getChatHistory$default(this.api, id.longValue(), Integer.valueOf(this.pageOffset), Integer.valueOf(10), null, 8, null).enqueue(new ChatPageCallback(this));
            }
        }
    }

    public static final ChatInfoDao getChatInfoDao(ChatInfoBoundaryCallback callback) {
        return callback.chatInfoDao;
    }

    public static final ExecutorService getExecutor(ChatInfoBoundaryCallback callback) {
        return callback.executor;
    }

    public static final int getPageOffset(ChatInfoBoundaryCallback callback) {
        return callback.pageOffset;
    }

    public static final void setLoading(ChatInfoBoundaryCallback callback, boolean value) {
        callback.loading = value;
    }

    public static final void setPageOffset(ChatInfoBoundaryCallback callback, int value) {
        callback.pageOffset = value;
    }
}
