/*
 * Static setters for SettingsViewModel's four public injected fields. Each one only assigns, with
 * no null check.
 */
package com.garvebex.member.android.ui.setting;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.repository.MemberRepository;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector {
  public static void injectAwsClient(SettingsViewModel instance, AWSMobileClient awsClient) {
    instance.awsClient = awsClient;
  }

  public static void injectMemberRepository(SettingsViewModel instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectPrefs(SettingsViewModel instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * The injected TrackingServiceController is used by logout to stop CheckOnMe tracking.
   */
  public static void injectCheckOnMeInteractor(SettingsViewModel instance,
      TrackingServiceController checkOnMeInteractor) {
    instance.checkOnMeInteractor = checkOnMeInteractor;
  }
}
