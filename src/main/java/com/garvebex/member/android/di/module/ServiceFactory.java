/*
 * Supplies the StaticInfoRepository by collecting five dependencies from their providers and
 * handing them to AppDataModule.provideSettingsRepository. The constructor and create only store
 * the module and providers; no dependency is resolved until get() runs. get() then reads each
 * provider, passes the values to the static proxy, and the proxy rejects a null repository with
 * NullPointerException.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.places2.StaticInfoApi;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.repository.StaticInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<StaticInfoRepository> {
  private final AppDataModule module;

  private final Provider<StaticInfoApi> staticInfoApi;

  private final Provider<LocalStaticInfoDao> staticInfoDao;

  private final Provider<ExecutorService> executorService;

  private final Provider<com.google.gson.Gson> gson;

  private final Provider<AppPreferences> appPreferences;

  public ServiceFactory(
      AppDataModule module,
      Provider<StaticInfoApi> staticInfoApi,
      Provider<LocalStaticInfoDao> staticInfoDao,
      Provider<ExecutorService> executorService,
      Provider<com.google.gson.Gson> gson,
      Provider<AppPreferences> appPreferences) {
    this.module = module;
    this.staticInfoApi = staticInfoApi;
    this.staticInfoDao = staticInfoDao;
    this.executorService = executorService;
    this.gson = gson;
    this.appPreferences = appPreferences;
  }

  public static ServiceFactory create(
      AppDataModule module,
      Provider<StaticInfoApi> staticInfoApi,
      Provider<LocalStaticInfoDao> staticInfoDao,
      Provider<ExecutorService> executorService,
      Provider<com.google.gson.Gson> gson,
      Provider<AppPreferences> appPreferences) {
    return new ServiceFactory(
            module,
            staticInfoApi,
            staticInfoDao,
            executorService,
            gson,
            appPreferences
    );
  }

  /**
   * The proxy can be called directly with already-resolved values, bypassing the providers;
   * argument order must match provideSettingsRepository, which takes the API, DAO, executor, Gson
   * and preferences in that order.
   */
  public static StaticInfoRepository proxyProvideSettingsRepository(
      AppDataModule instance,
      StaticInfoApi staticInfoApi,
      LocalStaticInfoDao staticInfoDao,
      ExecutorService executorService,
      com.google.gson.Gson gson,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNull(
        instance.provideSettingsRepository(
            staticInfoApi,
            staticInfoDao,
            executorService,
            gson,
            appPreferences
            ), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StaticInfoRepository get() {
    // Java evaluates these arguments left to right, so the API provider is read first and
    // preferences last; if one throws, the later providers are not read and no repository is
    // built.
    return proxyProvideSettingsRepository(
        module,
        staticInfoApi.get(),
        staticInfoDao.get(),
        executorService.get(),
        gson.get(),
        appPreferences.get());
  }
}
