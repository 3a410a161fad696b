/*
 * Supplies CheckOnMeDao. get() pulls TheDatabase from its provider and passes it through the
 * static provideCheckOnMeDao. That method asks AppDataModule.provideCheckOnMeDao for the DAO and
 * throws NullPointerException with the given message on null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.CheckOnMeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckOnMeDaoFactory implements Factory<CheckOnMeDao> {
  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public CheckOnMeDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckOnMeDao get() {
    // Both CheckOnMeRepository and SafetyNoticeRepository take a CheckOnMeDao, so this binding may
    // feed both of them.
    return provideCheckOnMeDao(module, databaseProvider.get());
  }

  public static CheckOnMeDaoFactory create(AppDataModule module,
      Provider<TheDatabase> databaseProvider) {
    return new CheckOnMeDaoFactory(module, databaseProvider);
  }

  public static CheckOnMeDao provideCheckOnMeDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(instance.provideCheckOnMeDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
