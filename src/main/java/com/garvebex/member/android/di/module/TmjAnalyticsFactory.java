/*
 * Supplies a TmjAnalytics by passing an AnalyticsSender from its provider to
 * AnalyticsModule.provideTmjAnalytics each time get() runs. The static helper throws with a fixed
 * message if the module returns null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TmjAnalyticsFactory implements Factory<TmjAnalytics> {

  public static TmjAnalytics provideTmjAnalytics(AnalyticsModule instance, AnalyticsSender sender) {
    return Preconditions.checkNotNull(
        instance.provideTmjAnalytics(sender),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TmjAnalytics get() {
    return TmjAnalyticsFactory.provideTmjAnalytics(module, senderProvider.get());
  }

  private final AnalyticsModule module;

  private final Provider<AnalyticsSender> senderProvider;

  public TmjAnalyticsFactory(AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  /**
   * Builds the same factory as the constructor; the module is kept for every later get(), while
   * the sender is resolved on each call.
   */
  public static TmjAnalyticsFactory create(
          AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
    return new TmjAnalyticsFactory(module, senderProvider);
  }
}
