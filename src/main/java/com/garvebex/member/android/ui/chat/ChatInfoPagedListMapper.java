/*
 * Turns a support case id into that case's ChatInfoPagedList by asking the repository held by the
 * view model. Its output type is the input type of ChatInfoListToLiveDataMapper.
 */
package com.garvebex.member.android.ui.chat;

import androidx.arch.core.util.Function;

import com.garvebex.member.android.net.model.ChatInfoPagedList;
import com.garvebex.member.android.repository.SupportCaseRepository;

import kotlin.jvm.internal.Intrinsics;

final class ChatInfoPagedListMapper implements Function<Long, ChatInfoPagedList> {
    final ChatListViewModel viewModel;

    ChatInfoPagedListMapper(ChatListViewModel chatListViewModel) {
        this.viewModel = chatListViewModel;
    }

    @Override
    public final ChatInfoPagedList apply(Long l) {
        SupportCaseRepository supportCaseRepository = this.viewModel.getSupportCaseRepository();
        // A null id throws here, before the unboxing below; any other id goes to the repository
        // unchanged.
        Intrinsics.checkExpressionValueIsNotNull((Object) l, "it");
        return supportCaseRepository.getChatInfoPagedList(l.longValue());
    }
}
