/*
 * Supplies a SettingsAnalytics by passing an AnalyticsSender, read from its provider on each
 * get(), to AnalyticsModule.provideSettingAnalytics. The static helper throws on a null result,
 * and the factory is built through its public constructor.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsAnalyticsFactory implements Factory<SettingsAnalytics> {

  public static SettingsAnalytics provideSettingAnalytics(AnalyticsModule instance, AnalyticsSender sender) {
    return Preconditions.checkNotNull(
        instance.provideSettingAnalytics(sender),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsAnalytics get() {
    // Nothing is cached; every call repeats the module call with a freshly fetched sender.
    return SettingsAnalyticsFactory.provideSettingAnalytics(module, senderProvider.get());
  }

  private final AnalyticsModule module;

  private final Provider<AnalyticsSender> senderProvider;

  public SettingsAnalyticsFactory(AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }
}
