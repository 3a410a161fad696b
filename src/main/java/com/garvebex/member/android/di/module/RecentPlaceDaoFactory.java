/*
 * Obtains a RecentPlaceDao from TheDatabase through AppDataModule.provideSearchDao. It reads the
 * database from its provider when get() runs and throws if the module yields null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.RecentPlaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecentPlaceDaoFactory implements Factory<RecentPlaceDao> {

  /**
   * Static form of the same lookup, for callers that already hold the module and the database; it
   * applies the same null check as get().
   */
  public static RecentPlaceDao provideSearchDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSearchDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecentPlaceDao get() {
    return RecentPlaceDaoFactory.provideSearchDao(module, databaseProvider.get());
  }

  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public RecentPlaceDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RecentPlaceDaoFactory create(
      AppDataModule module, Provider<TheDatabase> databaseProvider) {
    return new RecentPlaceDaoFactory(module, databaseProvider);
  }
}
