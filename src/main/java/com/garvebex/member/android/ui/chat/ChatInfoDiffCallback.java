/*
 * Tells the paging list which ChatInfo rows match: two items are the same row when their ids are
 * equal, and unchanged when the whole objects are equal, both checked null-safely.
 */
package com.garvebex.member.android.ui.chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garvebex.member.android.database.entity.ChatInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ChatInfoDiffCallback extends DiffUtil.ItemCallback<ChatInfo> {
    ChatInfoDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(ChatInfo oldItem, ChatInfo newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(ChatInfo oldItem, ChatInfo newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
