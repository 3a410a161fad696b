/*
 * Obtains a SupportCaseDao from TheDatabase through AppDataModule.provideSupportCaseDao, reading
 * the database from its provider on each get(); a null from the module throws. SupportCaseDao is
 * also a type that BankRepositoryFactory and WriteRepositoryFactory take from a provider.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.SupportCaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportCaseDaoFactory implements Factory<SupportCaseDao> {

  public static SupportCaseDao provideSupportCaseDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSupportCaseDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportCaseDao get() {
    // Delegates to the static helper, which does the module call and the null check.
    return SupportCaseDaoFactory.provideSupportCaseDao(module, databaseProvider.get());
  }

  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public SupportCaseDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static SupportCaseDaoFactory create(
      AppDataModule module, Provider<TheDatabase> databaseProvider) {
    return new SupportCaseDaoFactory(module, databaseProvider);
  }
}
