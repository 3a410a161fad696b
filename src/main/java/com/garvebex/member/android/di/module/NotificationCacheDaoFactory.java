/*
 * Obtains a NotificationCacheDao from TheDatabase through
 * AppDataModule.provideNotificationCacheDao. The database comes from a provider read on each
 * get(). The static helper converts a null module result into a thrown exception, so get() either
 * returns a non-null DAO or fails.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.NotificationCacheDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationCacheDaoFactory implements Factory<NotificationCacheDao> {

  public static NotificationCacheDao provideNotificationCacheDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideNotificationCacheDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationCacheDao get() {
    // No DAO is stored here; repeated calls repeat the module lookup and return whatever it
    // yields.
    return NotificationCacheDaoFactory.provideNotificationCacheDao(module, databaseProvider.get());
  }

  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public NotificationCacheDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static NotificationCacheDaoFactory create(
      AppDataModule module, Provider<TheDatabase> databaseProvider) {
    return new NotificationCacheDaoFactory(module, databaseProvider);
  }
}
