/*
 * Obtains a MemberDao from TheDatabase through AppDataModule.provideMemberDao. The database is
 * read from its provider on each get(), and the call throws if the module returns null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.MemberDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberDaoFactory implements Factory<MemberDao> {

  /**
   * Static so a caller that already has the module and the database can get the DAO with the same
   * null check and no factory object.
   */
  public static MemberDao provideMemberDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideMemberDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemberDao get() {
    return MemberDaoFactory.provideMemberDao(module, databaseProvider.get());
  }

  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public MemberDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static MemberDaoFactory create(
      AppDataModule module, Provider<TheDatabase> databaseProvider) {
    return new MemberDaoFactory(module, databaseProvider);
  }
}
