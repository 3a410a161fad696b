/*
 * Obtains a LocalStaticInfoDao from TheDatabase through AppDataModule.provideSettingsDao, with the
 * database read from a provider each time get() runs. The static helper makes the module call and
 * turns a null result into a thrown exception, so callers never receive null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalStaticInfoDaoFactory implements Factory<LocalStaticInfoDao> {

  public static LocalStaticInfoDao provideSettingsDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSettingsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalStaticInfoDao get() {
    // Construction only stores the provider; the database is first requested here.
    return LocalStaticInfoDaoFactory.provideSettingsDao(module, databaseProvider.get());
  }

  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public LocalStaticInfoDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static LocalStaticInfoDaoFactory create(
      AppDataModule module, Provider<TheDatabase> databaseProvider) {
    return new LocalStaticInfoDaoFactory(module, databaseProvider);
  }
}
