/*
 * Obtains a MemberStatusDao from TheDatabase through AppDataModule.provideMemberStatusDao. get()
 * reads the database from its provider each time and delegates to the static helper, which throws
 * if the module hands back null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.MemberStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberStatusDaoFactory implements Factory<MemberStatusDao> {

  public static MemberStatusDao provideMemberStatusDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideMemberStatusDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemberStatusDao get() {
    return MemberStatusDaoFactory.provideMemberStatusDao(module, databaseProvider.get());
  }

  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public MemberStatusDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Forwards to the constructor; the module instance is held for the factory's lifetime and used
   * on every get().
   */
  public static MemberStatusDaoFactory create(
      AppDataModule module, Provider<TheDatabase> databaseProvider) {
    return new MemberStatusDaoFactory(module, databaseProvider);
  }
}
