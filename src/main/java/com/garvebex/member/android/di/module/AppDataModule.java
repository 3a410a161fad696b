/*
 * Wires the data layer. The DAO methods each fetch one DAO from TheDatabase,
 * provideSingleThreadExecutor makes the background executor, and the repository methods combine a
 * remote API with DAOs into repositories. Five of the seven repository methods also take that
 * executor. A caller must obtain the database, the APIs and the executor first, since they are
 * parameters; the DAO methods depend only on the database. Every method checks its arguments for
 * null through Kotlin's Intrinsics in parameter order, so the first null argument is the one
 * reported. Each repository method constructs a new object.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.gson.Gson;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.config.ApiKeyProvider;
import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.database.dao.FavoritePlaceDao;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;
import com.garvebex.member.android.database.dao.MemberDao;
import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.database.dao.NotificationCacheDao;
import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.places2.PlacesRepository;
import com.garvebex.member.android.places2.PlacesSearchSource;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.places2.StaticInfoApi;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StartupRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method is final and the class keeps no fields, so one instance can be shared by all the
 * factories that take it.
 */
public final class AppDataModule {
  /**
   * Each call creates a new executor with its own worker thread. Tasks given to one such executor
   * run one at a time in submission order, so work that repositories submit to the same instance
   * never overlaps.
   */
  public final ExecutorService provideSingleThreadExecutor() {
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    // The JDK factory does not return null; this check only guards the Java-to-Kotlin boundary.
    Intrinsics.checkNotNullExpressionValue(executorService, "Executors.newSingleThreadExecutor()");
    return executorService;
  }

  /**
   * The DAO methods from here down return the TheDatabase accessor result unchanged. To find a
   * DAO's provider, go by return type: provideAccountDao returns FavoritePlaceDao,
   * provideSearchDao returns RecentPlaceDao and provideSettingsDao returns LocalStaticInfoDao.
   */
  public final CheckOnMeDao provideCheckOnMeDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getCheckOnMeDao();
  }

  public final FavoritePlaceDao provideAccountDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getFavoritePlaceDao();
  }

  public final MemberDao provideMemberDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMemberDao();
  }

  public final MemberStatusDao provideMemberStatusDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMemberStatusDao();
  }

  public final NotificationCacheDao provideNotificationCacheDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getNotificationCacheDao();
  }

  public final RecentPlaceDao provideSearchDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getRecentPlaceDao();
  }

  public final LocalStaticInfoDao provideSettingsDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getLocalStaticInfoDao();
  }

  public final SupportCaseDao provideSupportCaseDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSupportCaseDao();
  }


  public final ChatInfoDao provideChatInfoDao(TheDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getChatInfoDao();
  }

  /**
   * MemberRepository receives only the member DAO, not the status or support DAOs, along with the
   * remote API and the executor.
   */
  public final MemberRepository provideMemberRepository(SonderApi apiInterface,
      MemberDao memberDao, ExecutorService executor) {
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    Intrinsics.checkNotNullParameter(memberDao, "memberDao");
    Intrinsics.checkNotNullParameter(executor, "executor");
    return new MemberRepository(apiInterface, memberDao, executor);
  }

  /**
   * StartupRepository is the only repository here that takes an AWSMobileClient, and it receives
   * neither a DAO nor the executor.
   */
  public final StartupRepository provideAuthRepository(SonderApi apiInterface,
      AWSMobileClient awsClient) {
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    Intrinsics.checkNotNullParameter(awsClient, "awsClient");
    return new StartupRepository(apiInterface, awsClient);
  }

  /**
   * SafetyNoticeRepository receives three DAOs: member status, support case and check-on-me. It
   * therefore shares DAO types with CheckOnMeRepository and SupportCaseRepository, and whether
   * they hold the same instances depends on how the graph supplies them.
   */
  public final SafetyNoticeRepository provideMemberStatusRepository(
      SonderApi apiInterface, MemberStatusDao memberStatusDao,
      SupportCaseDao supportCaseDao, CheckOnMeDao checkOnMeDao,
      ExecutorService executor) {
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    Intrinsics.checkNotNullParameter(memberStatusDao, "memberStatusDao");
    Intrinsics.checkNotNullParameter(supportCaseDao, "supportCaseDao");
    Intrinsics.checkNotNullParameter(checkOnMeDao, "checkOnMeDao");
    Intrinsics.checkNotNullParameter(executor, "executor");
    return new SafetyNoticeRepository(apiInterface, memberStatusDao, supportCaseDao, checkOnMeDao,
        executor);
  }


  /**
   * The declared return type is the PlacesSearchSource interface, though a PlacesRepository is
   * built. Besides SonderApi, it needs the Application, an ApiKeyProvider, a mapper from
   * AutocompletePrediction to Place, and LocationRepository.
   */
  public final PlacesSearchSource providePlacesRepository(
      Application application, ApiKeyProvider tokenProvider,
      Mapper<AutocompletePrediction, Place> autocompletePredictionToPlaceMapper,
      LocationRepository locationRepository,
      SonderApi apiInterface) {
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
    Intrinsics.checkNotNullParameter(autocompletePredictionToPlaceMapper,
        "autocompletePredictionToPlaceMapper");
    Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    return new PlacesRepository(application, tokenProvider, autocompletePredictionToPlaceMapper,
        locationRepository, apiInterface);
  }

  /**
   * SupportCaseRepository takes the most dependencies here, including a SupportCaseEvents tracker,
   * so building it also needs an analytics binding besides the database and API.
   */
  public final SupportCaseRepository provideSupportRepository(
      SonderApi apiInterface, SupportCaseDao supportCaseDao,
      ChatInfoDao chatInfoDao,
      NotificationCacheDao notificationCacheDao,
      ExecutorService executor,
      SupportCaseEvents supportCaseAnalytics) {
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    Intrinsics.checkNotNullParameter(supportCaseDao, "supportCaseDao");
    Intrinsics.checkNotNullParameter(chatInfoDao, "chatInfoDao");
    Intrinsics.checkNotNullParameter(notificationCacheDao, "notificationCacheDao");
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(supportCaseAnalytics, "supportCaseAnalytics");
    return new SupportCaseRepository(apiInterface, supportCaseDao, chatInfoDao, notificationCacheDao, executor, supportCaseAnalytics);
  }

  public final CheckOnMeRepository provideCheckOnMeRepository(
      SonderApi apiInterface, CheckOnMeDao checkOnMeDao,
      MemberStatusDao memberStatusDao,
      ExecutorService executor) {
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    Intrinsics.checkNotNullParameter(checkOnMeDao, "checkOnMeDao");
    Intrinsics.checkNotNullParameter(memberStatusDao, "memberStatusDao");
    Intrinsics.checkNotNullParameter(executor, "executor");
    return new CheckOnMeRepository(apiInterface, checkOnMeDao, memberStatusDao, executor);
  }

  /**
   * This repository, unlike the others, receives StaticInfoApi rather than SonderApi, and it also
   * takes a Gson and AppPreferences.
   */
  public final StaticInfoRepository provideSettingsRepository(
      StaticInfoApi apiInterface,
      LocalStaticInfoDao dao, ExecutorService executor, Gson gson,
      AppPreferences prefs) {
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    Intrinsics.checkNotNullParameter(dao, "dao");
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    return new StaticInfoRepository(apiInterface, dao, executor, gson, prefs);
  }

  /**
   * Builds a new TrackingServiceController from the Application on each call;
   * ApplicationServiceFactory reaches it through this method.
   */
  public final TrackingServiceController provideLocationClient(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    return new TrackingServiceController(application);
  }
}
