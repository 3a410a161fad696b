/*
 * Assembles a CheckOnMeRepository. get() resolves the SonderApi, CheckOnMeDao, MemberStatusDao and
 * ExecutorService providers and hands them, with the module, to the static
 * provideCheckOnMeRepository. That method delegates to AppDataModule and throws
 * NullPointerException with the given message if the result is null. create() and the constructor
 * only store the providers, so nothing is built until get() runs.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.CheckOnMeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class CheckOnMeRepositoryFactory implements Factory<CheckOnMeRepository> {
  private final AppDataModule module;

  private final Provider<SonderApi> apiInterfaceProvider;

  private final Provider<CheckOnMeDao> checkOnMeDaoProvider;

  private final Provider<MemberStatusDao> memberStatusDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  /**
   * The providers are stored without being called, so constructing this factory does not touch the
   * API client, the database or the executor.
   */
  public CheckOnMeRepositoryFactory(AppDataModule module,
      Provider<SonderApi> apiInterfaceProvider, Provider<CheckOnMeDao> checkOnMeDaoProvider,
      Provider<MemberStatusDao> memberStatusDaoProvider, Provider<ExecutorService> executorProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.checkOnMeDaoProvider = checkOnMeDaoProvider;
    this.memberStatusDaoProvider = memberStatusDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CheckOnMeRepository get() {
    // Providers are resolved left to right on every get(), and AppDataModule builds a new
    // repository each time. If the executor comes from an uncached ExecutorServiceFactory, each
    // repository also gets its own worker thread.
    return provideCheckOnMeRepository(module, apiInterfaceProvider.get(), checkOnMeDaoProvider.get(), memberStatusDaoProvider.get(), executorProvider.get());
  }

  public static CheckOnMeRepositoryFactory create(AppDataModule module,
      Provider<SonderApi> apiInterfaceProvider, Provider<CheckOnMeDao> checkOnMeDaoProvider,
      Provider<MemberStatusDao> memberStatusDaoProvider, Provider<ExecutorService> executorProvider) {
    return new CheckOnMeRepositoryFactory(module, apiInterfaceProvider, checkOnMeDaoProvider, memberStatusDaoProvider, executorProvider);
  }

  public static CheckOnMeRepository provideCheckOnMeRepository(AppDataModule instance,
      SonderApi apiInterface, CheckOnMeDao checkOnMeDao, MemberStatusDao memberStatusDao,
      ExecutorService executor) {
    return Preconditions.checkNotNull(instance.provideCheckOnMeRepository(apiInterface, checkOnMeDao, memberStatusDao, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
