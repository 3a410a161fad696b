/*
 * Sets each of HomeViewModel's eleven public dependency fields through a static method of its own,
 * one method per field, with no checks. A null argument is stored as null, and a second call
 * overwrites the first. The class is abstract and implements dagger's MembersInjector contract.
 * The view model's methods read these fields directly, so every inject call has to happen before
 * loadHomeData, logout or any repository-backed call.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.interactors.LocationTrackingController;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StartupRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.services.TrackingServiceController;

import java.util.concurrent.ExecutorService;

public abstract class HomeViewModel_MembersInjector implements dagger.MembersInjector<HomeViewModel> {

  public static void injectMemberRepository(HomeViewModel instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMemberAppRepository(HomeViewModel instance,
      StartupRepository memberAppRepository) {
    instance.memberAppRepository = memberAppRepository;
  }

  public static void injectSupportCaseRepository(HomeViewModel instance,
      SupportCaseRepository supportCaseRepository) {
    instance.supportCaseRepository = supportCaseRepository;
  }

  public static void injectStaticInfoRepository(HomeViewModel instance,
      StaticInfoRepository staticInfoRepository) {
    instance.staticInfoRepository = staticInfoRepository;
  }

  public static void injectCheckOnMeRepository(HomeViewModel instance,
      CheckOnMeRepository checkOnMeRepository) {
    instance.checkOnMeRepository = checkOnMeRepository;
  }

  /**
   * The field named memberStatusRepository holds a SafetyNoticeRepository; loadHomeData reads the
   * memberStatus LiveData from it.
   */
  public static void injectMemberStatusRepository(HomeViewModel instance,
      SafetyNoticeRepository memberStatusRepository) {
    instance.memberStatusRepository = memberStatusRepository;
  }

  /**
   * checkOnMeInteractor is a TrackingServiceController, used by logout to stop CheckOnMe tracking.
   */
  public static void injectCheckOnMeInteractor(HomeViewModel instance,
      TrackingServiceController checkOnMeInteractor) {
    instance.checkOnMeInteractor = checkOnMeInteractor;
  }


  public static void injectRoomDatabase(HomeViewModel instance, TheDatabase roomDatabase) {
    instance.roomDatabase = roomDatabase;
  }

  /**
   * This executor runs the ScheduledRefreshTask that logout queues.
   */
  public static void injectExecutor(HomeViewModel instance, ExecutorService executor) {
    instance.executor = executor;
  }

  public static void injectPrefs(HomeViewModel instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Used by logout to stop TrackMyJourney location tracking.
   */
  public static void injectLocationTrackingInteractor(HomeViewModel instance,
      LocationTrackingController locationTrackingInteractor) {
    instance.locationTrackingInteractor = locationTrackingInteractor;
  }

}
