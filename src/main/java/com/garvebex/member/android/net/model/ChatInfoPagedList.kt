/*
 * Bundles a LiveData stream of paged ChatInfo rows with a separate LiveData of network error
 * messages.
 */
package com.garvebex.member.android.net.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvebex.member.android.database.entity.ChatInfo

data class ChatInfoPagedList (
    val chatList: LiveData<PagedList<ChatInfo>>,
    val networkError: LiveData<String>)
