/*
 * Injects the members of a SupportChatFragment; its Factory creates one injector bound to each
 * fragment instance.
 */
package com.garvebex.member.android.ui.home.chat;

import com.garvebex.member.android.ui.home.supportchat.SupportChatFragment;

import dagger.android.AndroidInjector;

public interface CheckpointFragmentSubcomponent extends AndroidInjector<SupportChatFragment> {
    interface Factory extends AndroidInjector.Factory<SupportChatFragment> {

    }
}
