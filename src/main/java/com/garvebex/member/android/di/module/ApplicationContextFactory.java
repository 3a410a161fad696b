/*
 * Hands out the application Context by calling AppModule.provideAppContext with an Application
 * taken from an injected Provider each time get() runs, and throws if the result is null. The
 * static create method and the public constructor build the same factory.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory<Context> {

  public static Context provideAppContext(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // The Application is fetched here on every call, not at construction, so nothing is requested
    // until the first get().
    return ApplicationContextFactory.provideAppContext(module, applicationProvider.get());
  }

  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationContextFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }
}
