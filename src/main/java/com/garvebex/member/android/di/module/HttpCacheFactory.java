/*
 * Supplies an okhttp3 Cache by reading a Context from its provider and passing it to
 * AppModule.provideHttpCache. That method places a size-limited cache in the Context's cache
 * directory, and a null result throws.
 */
package com.garvebex.member.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpCacheFactory implements Factory<okhttp3.Cache> {

  public static okhttp3.Cache provideHttpCache(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideHttpCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public okhttp3.Cache get() {
    // Every call creates a new Cache object over the same directory.
    return HttpCacheFactory.provideHttpCache(module, contextProvider.get());
  }

  private final AppModule module;

  private final Provider<Context> contextProvider;

  public HttpCacheFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HttpCacheFactory create(AppModule module, Provider<Context> contextProvider) {
    return new HttpCacheFactory(module, contextProvider);
  }
}
