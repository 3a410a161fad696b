/*
 * Maps a ChatInfoPagedList to the LiveData of chat pages it already holds, so code working with
 * Function objects can go from the paged-list model to an observable list.
 */
package com.garvebex.member.android.ui.chat;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.net.model.ChatInfoPagedList;

final class ChatInfoListToLiveDataMapper implements Function<ChatInfoPagedList, LiveData<PagedList<ChatInfo>>> {
    public static final ChatInfoListToLiveDataMapper INSTANCE = new ChatInfoListToLiveDataMapper();

    ChatInfoListToLiveDataMapper() {
    }

    @Override
    public final LiveData<PagedList<ChatInfo>> apply(ChatInfoPagedList chatInfoPagedList) {
        // Returns the list's own LiveData rather than building a new one; a null argument throws.
        return chatInfoPagedList.getChatList();
    }
}
