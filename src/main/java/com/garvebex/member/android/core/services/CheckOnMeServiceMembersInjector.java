/*
 * Static helpers that each assign one dependency to one field of a CheckOnMeService; none of them
 * depends on another, so they can run in any order.
 */
package com.garvebex.member.android.core.services;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;

public abstract class CheckOnMeServiceMembersInjector
    implements dagger.MembersInjector<CheckOnMeService> {

  public static void injectCheckOnMeRepository(CheckOnMeService instance,
      CheckOnMeRepository checkOnMeRepository) {
    instance.checkOnMeRepository = checkOnMeRepository;
  }

  /**
   * The SupportCaseRepository passed as settings is stored in supportCaseRepository.
   */
  public static void injectSettings(CheckOnMeService instance,
      SupportCaseRepository settings) {
    instance.supportCaseRepository = settings;
  }

  public static void injectApiInterface(CheckOnMeService instance,
      SonderApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  /**
   * The AppPreferences passed as logger is stored in prefs.
   */
  public static void injectLogger(CheckOnMeService instance,
      AppPreferences logger) {
    instance.prefs = logger;
  }
}
