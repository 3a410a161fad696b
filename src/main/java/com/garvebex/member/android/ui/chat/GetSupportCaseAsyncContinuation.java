/*
 * Holds the suspended state of the view model's getSupportCaseAsync, so that call can continue
 * where it paused: the value it resumes with, a label, the case id and a saved object.
 */
package com.garvebex.member.android.ui.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.garvebex.member.android.ui.chat.ChatListViewModel", f = "ChatListViewModel.kt", l = {45}, m = "getSupportCaseAsync")
final class GetSupportCaseAsyncContinuation extends ContinuationImpl {
    Object result;
    final ChatListViewModel viewModel;
    long caseId;
    int label;
    Object state;

    GetSupportCaseAsyncContinuation(ChatListViewModel chatListViewModel, Continuation<Object> completion) {
        super(completion);
        this.viewModel = chatListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, then re-enters
        // getSupportCaseAsync with this continuation; the case id argument is 0 on every
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return viewModel.getSupportCaseAsync(0, this);
    }
}
