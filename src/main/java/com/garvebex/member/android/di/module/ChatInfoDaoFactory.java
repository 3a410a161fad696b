/*
 * Supplies ChatInfoDao. get() pulls TheDatabase from its provider and routes it through the static
 * provideChatInfoDao. That method asks AppDataModule for the DAO and throws NullPointerException
 * with the given message if none is returned.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.ChatInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatInfoDaoFactory implements Factory<ChatInfoDao> {
  private final AppDataModule module;

  private final Provider<TheDatabase> databaseProvider;

  public ChatInfoDaoFactory(AppDataModule module, Provider<TheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatInfoDao get() {
    return provideChatInfoDao(module, databaseProvider.get());
  }

  public static ChatInfoDaoFactory create(AppDataModule module,
      Provider<TheDatabase> databaseProvider) {
    return new ChatInfoDaoFactory(module, databaseProvider);
  }

  /**
   * The static form lets a caller that already holds a module and a database get the DAO without
   * creating a factory.
   */
  public static ChatInfoDao provideChatInfoDao(AppDataModule instance, TheDatabase database) {
    return Preconditions.checkNotNull(instance.provideChatInfoDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
