/*
 * Runs on the boundary callback's executor to store one fetched page: it inserts the items through
 * ChatInfoDao, then advances pageOffset by one, then clears loading.
 */
package com.garvebex.member.android.ui.chat;

import java.util.ArrayList;

final class PageAppendTask implements Runnable {
    final ArrayList items;

    final ChatPageCallback callback;

    PageAppendTask(ArrayList items, ChatPageCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ChatInfoBoundaryCallback.getChatInfoDao(this.callback.boundaryCallback).insertAll(this.items);
        ChatInfoBoundaryCallback chatInfoBoundaryCallback = this.callback.boundaryCallback;
        // The offset is advanced before loading clears, so the next request already asks for the
        // following page.
        ChatInfoBoundaryCallback.setPageOffset(chatInfoBoundaryCallback, ChatInfoBoundaryCallback.getPageOffset(chatInfoBoundaryCallback) + 1);
        ChatInfoBoundaryCallback.setLoading(this.callback.boundaryCallback, false);
    }
}
