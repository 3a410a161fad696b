/*
 * Supplies ActivationApi. get() takes a Retrofit from its provider and passes it through the
 * static provideSupportApi. That method calls NetModule.provideSystemApi and throws
 * NullPointerException with the given message if the result is null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.places2.ActivationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SupportApiFactory implements Factory<ActivationApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivationApi get() {
    // Retrofit is fetched on each call, so any caching of the resulting API object depends on how
    // the graph scopes this binding.
    return provideSupportApi(module, retrofitProvider.get());
  }

  public static SupportApiFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new SupportApiFactory(module, retrofitProvider);
  }

  public static ActivationApi provideSupportApi(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSystemApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
