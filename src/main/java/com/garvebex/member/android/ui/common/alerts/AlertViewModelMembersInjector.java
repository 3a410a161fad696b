/*
 * Static setters, one per AlertViewModel property, that assign its lateinit fields directly.
 */
package com.garvebex.member.android.ui.common.alerts;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;

/**
 * Sets AlertViewModel's injected fields after ViewModelProvisioner has obtained the instance.
 */
public final class AlertViewModelMembersInjector {
   /**
    * Must be set before memberStatus, title, description or timestamp is first read. Those lazy
    * values read this repository once and keep the result.
    */
   public static void injectMemberStatusRepository(AlertViewModel instance, SafetyNoticeRepository memberStatusRepository) {
      instance.memberStatusRepository = memberStatusRepository;
   }

   /**
    * Must be set before supportCases is first read, for the same lazy reason.
    */
   public static void injectSupportCaseRepository(AlertViewModel instance, SupportCaseRepository supportCaseRepository) {
      instance.supportCaseRepository = supportCaseRepository;
   }

   /**
    * Must be set before loadCheckOnMe runs, since that call reads it directly.
    */
   public static void injectCheckOnMeRepository(AlertViewModel instance, CheckOnMeRepository checkOnMeRepository) {
      instance.checkOnMeRepository = checkOnMeRepository;
   }

   public static void injectAppPreferences(AlertViewModel instance, AppPreferences appPreferences) {
      instance.appPreferences = appPreferences;
   }

   public static void injectApiInterface(AlertViewModel instance, SonderApi apiInterface) {
      instance.apiInterface = apiInterface;
   }
}
