/*
 * Hands out FavoritePlaceDao instances. get() pulls a TheDatabase from its provider and passes it
 * through the static provideAccountDao. That method calls AppDataModule.provideAccountDao and
 * throws NullPointerException with the given message if the result is null, so a missing DAO fails
 * at injection rather than at first use.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.FavoritePlaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountDaoFactory implements Factory<FavoritePlaceDao> {
  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public AccountDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoritePlaceDao get() {
    // The database is requested again on each get(), so whether every DAO shares one database
    // depends on how that provider is scoped.
    return provideAccountDao(module, databaseProvider.get());
  }

  public static AccountDaoFactory create(AppDataModule module,
      Provider<TheDatabase> databaseProvider) {
    return new AccountDaoFactory(module, databaseProvider);
  }

  public static FavoritePlaceDao provideAccountDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(instance.provideAccountDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
