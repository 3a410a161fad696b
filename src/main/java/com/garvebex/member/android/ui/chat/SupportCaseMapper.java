/*
 * Maps a support case id to the repository's observable SupportCase for that id, reaching the
 * repository through the view model.
 */
package com.garvebex.member.android.ui.chat;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.repository.SupportCaseRepository;

import kotlin.jvm.internal.Intrinsics;

final class SupportCaseMapper implements Function<Long, LiveData<SupportCase>> {
    final ChatListViewModel viewModel;

    SupportCaseMapper(ChatListViewModel chatListViewModel) {
        this.viewModel = chatListViewModel;
    }

    @Override
    public final LiveData<SupportCase> apply(Long l) {
        SupportCaseRepository supportCaseRepository = this.viewModel.getSupportCaseRepository();
        // A null id throws here; any other id goes to observeSupportCase unchanged.
        Intrinsics.checkExpressionValueIsNotNull((Object) l, "it");
        return supportCaseRepository.observeSupportCase(l.longValue());
    }
}
