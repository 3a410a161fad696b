/*
 * Builds a MemberRepository by giving AppDataModule.provideMemberRepository a SonderApi, a
 * MemberDao and an ExecutorService, each read from its own provider when get() runs. MemberDao is
 * the type MemberDaoFactory supplies. The static helper holds the module call and the null check,
 * so get() and direct callers share one path and neither returns null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.dao.MemberDao;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.MemberRepository;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncRepositoryFactory implements Factory<MemberRepository> {

  public static MemberRepository provideMemberRepository(AppDataModule instance, SonderApi api,
      MemberDao memberDao, ExecutorService executor) {
    return Preconditions.checkNotNull(
        instance.provideMemberRepository(api, memberDao, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemberRepository get() {
    // Providers are read in the order api, DAO, executor; nothing is cached, so every call returns
    // the result of a fresh module call.
    return SyncRepositoryFactory.provideMemberRepository(
        module, apiProvider.get(), memberDaoProvider.get(), executorProvider.get());
  }

  private final AppDataModule module;

  private final Provider<SonderApi> apiProvider;

  private final Provider<MemberDao> memberDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  public SyncRepositoryFactory(
      AppDataModule module,
      Provider<SonderApi> apiProvider,
      Provider<MemberDao> memberDaoProvider,
      Provider<ExecutorService> executorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.memberDaoProvider = memberDaoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static SyncRepositoryFactory create(
      AppDataModule module,
      Provider<SonderApi> apiProvider,
      Provider<MemberDao> memberDaoProvider,
      Provider<ExecutorService> executorProvider) {
    return new SyncRepositoryFactory(module, apiProvider, memberDaoProvider, executorProvider);
  }
}
