/*
 * Static setters that write each dependency through ConfirmationViewModel's Kotlin property
 * setters. Overload resolution picks the target property from the argument's type.
 */
package com.garvebex.member.android.ui.checkonme.confirmation;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

/**
 * Sets ConfirmationViewModel's injected fields, one overload per field type.
 */
public final class ConfirmationViewModelMembersInjector {
    /**
     * These are setters of non-null lateinit properties, so a null argument is rejected.
     */
    public static void inject(ConfirmationViewModel instance, SafetyNoticeRepository memberStatusRepository) {
        instance.setMemberStatusRepository(memberStatusRepository);
    }

    public static void inject(ConfirmationViewModel instance, SupportCaseRepository supportCaseRepository) {
        instance.setSupportCaseRepository(supportCaseRepository);
    }

    /**
     * The SonderApi instance goes into the property named appPreferences.
     */
    public static void inject(ConfirmationViewModel instance, SonderApi apiService) {
        instance.setAppPreferences(apiService);
    }

    /**
     * The AppPreferences instance goes into the property named sessionStore.
     */
    public static void inject(ConfirmationViewModel instance, AppPreferences prefs) {
        instance.setSessionStore(prefs);
    }

    public static void inject(ConfirmationViewModel instance, CheckOnMeAnalytics comAnalytics) {
        instance.setComAnalytics(comAnalytics);
    }
}
