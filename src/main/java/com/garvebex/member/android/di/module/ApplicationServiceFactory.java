/*
 * Supplies TrackingServiceController. get() takes the Application from its provider and passes it
 * through the static provideLocationClient. That method calls AppDataModule.provideLocationClient
 * and throws NullPointerException with the given message on a null result.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.garvebex.member.android.services.TrackingServiceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<TrackingServiceController> {
  private final AppDataModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationServiceFactory(AppDataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackingServiceController get() {
    // AppDataModule constructs a new controller on every call, so each get() returns a separate
    // TrackingServiceController unless the graph caches this binding.
    return provideLocationClient(module, applicationProvider.get());
  }

  public static ApplicationServiceFactory create(AppDataModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationServiceFactory(module, applicationProvider);
  }

  public static TrackingServiceController provideLocationClient(AppDataModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideLocationClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
