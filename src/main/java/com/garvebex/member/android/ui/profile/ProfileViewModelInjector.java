/*
 * Assigns ProfileViewModel's public dependency fields, with one static method per field and no
 * checks. memberRepository must be set before loadMember or refreshMember is called, since both
 * dereference it. The SupportCaseRepository goes into the field named preferences.
 */
package com.garvebex.member.android.ui.profile;

import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.ui.profile.analytics.ProfileScreenAnalytics;

public final class ProfileViewModelInjector {
    public static void injectMemberRepository(ProfileViewModel instance, MemberRepository memberRepository) {
        instance.memberRepository = memberRepository;
    }

    public static void injectAnalytics(ProfileViewModel instance, ProfileScreenAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectPreferences(ProfileViewModel instance, SupportCaseRepository preferences) {
        instance.preferences = preferences;
    }

    public static void injectApiService(ProfileViewModel instance, SonderApi apiService) {
        instance.apiService = apiService;
    }
}
