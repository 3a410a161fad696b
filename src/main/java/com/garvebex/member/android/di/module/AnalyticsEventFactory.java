/*
 * Supplies the AnalyticsSender. get() takes the Application from its provider and forwards it
 * through the static provideAnalyticsEvent to AnalyticsModule, which builds a
 * FirebaseAnalyticsSender from the application context. A null result throws NullPointerException
 * with the given message.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.garvebex.member.android.analytics.AnalyticsSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsEventFactory implements Factory<AnalyticsSender> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsEventFactory(AnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsSender get() {
    // AnalyticsModule constructs a new sender on every call, so the trackers share one sender only
    // if the graph caches this binding.
    return provideAnalyticsEvent(module, applicationProvider.get());
  }

  public static AnalyticsEventFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsEventFactory(module, applicationProvider);
  }

  public static AnalyticsSender provideAnalyticsEvent(AnalyticsModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideAnalyticsEvent(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
