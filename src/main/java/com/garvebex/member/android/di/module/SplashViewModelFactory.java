/*
 * Supplies a SplashAnalytics by passing an AnalyticsSender, read from its provider on each get(),
 * to AnalyticsModule.provideSplashAnalytics. The static helper throws on a null result.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.splash.analytics.SplashAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashAnalytics> {

  public static SplashAnalytics provideSplashAnalytics(AnalyticsModule instance, AnalyticsSender sender) {
    return Preconditions.checkNotNull(
        instance.provideSplashAnalytics(sender),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashAnalytics get() {
    // Each call fetches the sender and runs the module method again, so results are not shared
    // between calls.
    return SplashViewModelFactory.provideSplashAnalytics(module, senderProvider.get());
  }

  private final AnalyticsModule module;

  private final Provider<AnalyticsSender> senderProvider;

  public SplashViewModelFactory(AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }
}
