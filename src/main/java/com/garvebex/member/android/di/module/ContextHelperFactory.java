/*
 * Supplies an AppPreferences by reading a Context from its provider and passing it to
 * AppModule.provideResourceHelper, which wraps that Context in a new AppPreferences. A null result
 * throws rather than reaching the caller.
 */
package com.garvebex.member.android.di.module;

import android.content.Context;

import com.garvebex.member.android.binding.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<AppPreferences> {

  public static AppPreferences provideResourceHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideResourceHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppPreferences get() {
    // Because the module constructs with new each time, every get() call yields a distinct
    // AppPreferences instance.
    return ContextHelperFactory.provideResourceHelper(module, contextProvider.get());
  }

  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }
}
