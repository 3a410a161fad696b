/*
 * Builds a SafetyNoticeRepository by handing AppDataModule.provideMemberStatusRepository five
 * dependencies: the SonderApi, a MemberStatusDao, a SupportCaseDao, a CheckOnMeDao and an
 * ExecutorService. Each comes from its own provider, stored at construction and read only when
 * get() runs. The static helper wraps the module call with the non-null check, so get() either
 * returns a repository or throws.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.SafetyNoticeRepository;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WriteRepositoryFactory implements Factory<SafetyNoticeRepository> {

    /**
     * Static so a caller holding all five objects can get the same checked result without a
     * factory.
     */
    public static SafetyNoticeRepository provideMemberStatusRepository(
        AppDataModule instance,
        SonderApi api,
        MemberStatusDao memberStatusDao,
        SupportCaseDao supportCaseDao,
        CheckOnMeDao checkOnMeDao,
        ExecutorService executor) {
        return Preconditions.checkNotNull(
            instance.provideMemberStatusRepository(
                api, memberStatusDao, supportCaseDao, checkOnMeDao, executor),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SafetyNoticeRepository get() {
        // Arguments are fetched in the module's parameter order on every call. SupportCaseDao here
        // is the same type BankRepositoryFactory requests, and nothing is cached, so each call
        // makes a new module call.
        return WriteRepositoryFactory.provideMemberStatusRepository(
            module,
            apiProvider.get(),
            memberStatusDaoProvider.get(),
            supportCaseDaoProvider.get(),
            checkOnMeDaoProvider.get(),
            executorProvider.get());
    }

    private final AppDataModule module;

    private final Provider<SonderApi> apiProvider;

    private final Provider<MemberStatusDao> memberStatusDaoProvider;

    private final Provider<SupportCaseDao> supportCaseDaoProvider;

    private final Provider<CheckOnMeDao> checkOnMeDaoProvider;

    private final Provider<ExecutorService> executorProvider;

    public WriteRepositoryFactory(
        AppDataModule module,
        Provider<SonderApi> apiProvider,
        Provider<MemberStatusDao> memberStatusDaoProvider,
        Provider<SupportCaseDao> supportCaseDaoProvider,
        Provider<CheckOnMeDao> checkOnMeDaoProvider,
        Provider<ExecutorService> executorProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.memberStatusDaoProvider = memberStatusDaoProvider;
        this.supportCaseDaoProvider = supportCaseDaoProvider;
        this.checkOnMeDaoProvider = checkOnMeDaoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Passes the providers to the constructor in the same order.
     */
    public static WriteRepositoryFactory create(
        AppDataModule module,
        Provider<SonderApi> apiProvider,
        Provider<MemberStatusDao> memberStatusDaoProvider,
        Provider<SupportCaseDao> supportCaseDaoProvider,
        Provider<CheckOnMeDao> checkOnMeDaoProvider,
        Provider<ExecutorService> executorProvider) {
        return new WriteRepositoryFactory(
            module,
            apiProvider,
            memberStatusDaoProvider,
            supportCaseDaoProvider,
            checkOnMeDaoProvider,
            executorProvider);
    }
}
