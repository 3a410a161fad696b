/*
 * Static setters write the view model's mobile client, support case repository and preferences
 * straight into its fields, so those fields must stay visible to this package. Being abstract, the
 * class is not instantiated itself, and each setter overwrites its field with no null check.
 */
package com.garvebex.member.android.ui.chat;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.repository.SupportCaseRepository;

import dagger.MembersInjector;

public abstract class ChatListViewModel_MembersInjector implements MembersInjector<ChatListViewModel> {
  public static void injectMobileClient(ChatListViewModel instance, AWSMobileClient arg1) {
    instance.awsClient = arg1;
  }

  public static void injectChatRepository(ChatListViewModel instance,
      SupportCaseRepository arg1) {
    instance.supportCaseRepository = arg1;
  }

  public static void injectPreferences(ChatListViewModel instance, AppPreferences arg1) {
    instance.preferences = arg1;
  }
}
