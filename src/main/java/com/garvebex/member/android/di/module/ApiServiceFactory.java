/*
 * Supplies StaticInfoApi. get() obtains a Retrofit from its provider and passes it through the
 * static provideApiService. That method calls NetModule.provideStaticApi and throws
 * NullPointerException with the given message if the result is null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.places2.StaticInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<StaticInfoApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StaticInfoApi get() {
    // A Retrofit is requested on each get(), so any caching of the resulting API object depends on
    // how the graph scopes this binding.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static StaticInfoApi provideApiService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideStaticApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
