/*
 * Builds a StartupRepository by passing a SonderApi and an AWSMobileClient to
 * AppDataModule.provideAuthRepository, with both taken from providers each time get() runs. The
 * static helper makes the module call and turns a null result into a thrown exception with a fixed
 * message, so get() never returns null.
 */
package com.garvebex.member.android.di.module;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.StartupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsUserRepositoryFactory implements Factory<StartupRepository> {

  public static StartupRepository provideAuthRepository(AppDataModule instance, SonderApi api,
      AWSMobileClient awsClient) {
    return Preconditions.checkNotNull(
        instance.provideAuthRepository(api, awsClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StartupRepository get() {
    // The api is fetched before the client on every call; no instance is kept, so two get() calls
    // make two module calls.
    return AwsUserRepositoryFactory.provideAuthRepository(module, apiProvider.get(), awsClientProvider.get());
  }

  private final AppDataModule module;

  private final Provider<SonderApi> apiProvider;

  private final Provider<AWSMobileClient> awsClientProvider;

  public AwsUserRepositoryFactory(
      AppDataModule module,
      Provider<SonderApi> apiProvider,
      Provider<AWSMobileClient> awsClientProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.awsClientProvider = awsClientProvider;
  }

  public static AwsUserRepositoryFactory create(
      AppDataModule module,
      Provider<SonderApi> apiProvider,
      Provider<AWSMobileClient> awsClientProvider) {
    return new AwsUserRepositoryFactory(module, apiProvider, awsClientProvider);
  }
}
