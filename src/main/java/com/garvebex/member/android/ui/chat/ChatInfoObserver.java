/*
 * Sends the image a ChatInfo points to when the chat view model emits that ChatInfo with a URL. It
 * compresses the image at that URL into JPEG data and passes the data, the Uri and the ChatInfo
 * itself to the view model's sendImageMessage for the fragment's case.
 */
package com.garvebex.member.android.ui.chat;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.binding.ImageUtils;
import com.garvebex.member.android.database.entity.ChatInfo;

import kotlin.jvm.internal.Intrinsics;

final class ChatInfoObserver<T> implements Observer<ChatInfo> {
    final ChatListFragment fragment;

    ChatInfoObserver(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }

    @Override
    public final void onChanged(ChatInfo chatInfo) {
        String url = chatInfo.getUrl();
        // A ChatInfo without a URL is ignored; a null ChatInfo would throw on getUrl.
        if (url != null) {
            ChatListViewModel chatListViewModel = this.fragment.viewModel;
            long supportCaseId = this.fragment.getSupportCaseId();
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            chatListViewModel.sendImageMessage(supportCaseId, imageUtils.loadCompressedJpeg(requireContext, Uri.parse(url)), Uri.parse(url), chatInfo);
        }
    }
}
