/*
 * Produces a SupportCaseRepository by feeding six dependencies into
 * AppDataModule.provideSupportRepository: the SonderApi, DAOs for support cases, chat info and the
 * notification cache, an ExecutorService, and a SupportCaseEvents object. Each dependency comes
 * from its own Provider, held in a final field and read only when get() runs. The static helper
 * performs both the module call and the null check, so get() and any direct caller of the helper
 * share one path.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.database.dao.NotificationCacheDao;
import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankRepositoryFactory implements Factory<SupportCaseRepository> {

  /**
   * Static so the module call can be made by a caller that already holds every dependency, without
   * a factory object; a null from the module raises an exception carrying the fixed message rather
   * than being returned.
   */
  public static SupportCaseRepository provideSupportRepository(AppDataModule instance, SonderApi api,
      SupportCaseDao supportCaseDao, ChatInfoDao chatInfoDao,
      NotificationCacheDao notificationCacheDao, ExecutorService executor,
      SupportCaseEvents events) {
    return Preconditions.checkNotNull(
        instance.provideSupportRepository(api, supportCaseDao, chatInfoDao, notificationCacheDao, executor, events),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportCaseRepository get() {
    // Each provider is read once per call in parameter order, api first and events last; the
    // factory caches nothing, so whether one repository is reused depends on how this factory
    // itself is held.
    return BankRepositoryFactory.provideSupportRepository(
        module, apiProvider.get(), supportCaseDaoProvider.get(), chatInfoDaoProvider.get(),
        notificationCacheDaoProvider.get(), executorProvider.get(), eventsProvider.get());
  }

  private final AppDataModule module;

  private final Provider<SonderApi> apiProvider;

  private final Provider<SupportCaseDao> supportCaseDaoProvider;

  private final Provider<ChatInfoDao> chatInfoDaoProvider;

  private final Provider<NotificationCacheDao> notificationCacheDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<SupportCaseEvents> eventsProvider;

  public BankRepositoryFactory(
      AppDataModule module,
      Provider<SonderApi> apiProvider,
      Provider<SupportCaseDao> supportCaseDaoProvider,
      Provider<ChatInfoDao> chatInfoDaoProvider,
      Provider<NotificationCacheDao> notificationCacheDaoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<SupportCaseEvents> eventsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.supportCaseDaoProvider = supportCaseDaoProvider;
    this.chatInfoDaoProvider = chatInfoDaoProvider;
    this.notificationCacheDaoProvider = notificationCacheDaoProvider;
    this.executorProvider = executorProvider;
    this.eventsProvider = eventsProvider;
  }

  public static BankRepositoryFactory create(
      AppDataModule module,
      Provider<SonderApi> apiProvider,
      Provider<SupportCaseDao> supportCaseDaoProvider,
      Provider<ChatInfoDao> chatInfoDaoProvider,
      Provider<NotificationCacheDao> notificationCacheDaoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<SupportCaseEvents> eventsProvider) {
    // Static entry point that forwards every provider to the constructor unchanged.
    return new BankRepositoryFactory(module, apiProvider, supportCaseDaoProvider, chatInfoDaoProvider,
        notificationCacheDaoProvider, executorProvider, eventsProvider);
  }
}
