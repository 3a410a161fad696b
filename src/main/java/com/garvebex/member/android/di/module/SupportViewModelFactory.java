/*
 * Supplies a SupportCaseEvents object by passing an AnalyticsSender, read from its provider on
 * each get(), to AnalyticsModule.provideSupportAnalytics. SupportCaseEvents is the type
 * BankRepositoryFactory takes as its last provider. The static helper throws if the module returns
 * null.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportViewModelFactory implements Factory<SupportCaseEvents> {

  public SupportViewModelFactory(AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  public static SupportCaseEvents provideSupportAnalytics(AnalyticsModule instance, AnalyticsSender sender) {
    return Preconditions.checkNotNull(
        instance.provideSupportAnalytics(sender),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportCaseEvents get() {
    // Calls this class's static helper without qualification; the sender is fetched at call time.
    return provideSupportAnalytics(module, senderProvider.get());
  }

  private final AnalyticsModule module;
  private final Provider<AnalyticsSender> senderProvider;

  public static SupportViewModelFactory create(
          AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
    return new SupportViewModelFactory(module, senderProvider);
  }
}
