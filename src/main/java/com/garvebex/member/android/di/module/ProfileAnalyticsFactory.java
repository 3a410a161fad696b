/*
 * Supplies a ProfileScreenAnalytics by handing an AnalyticsSender, read from its provider on each
 * get(), to AnalyticsModule.provideProfileAnalytics. The static helper throws if the module
 * returns null, and instances are made through the public constructor.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.profile.analytics.ProfileScreenAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileAnalyticsFactory implements Factory<ProfileScreenAnalytics> {

  public static ProfileScreenAnalytics provideProfileAnalytics(AnalyticsModule instance, AnalyticsSender sender) {
    return Preconditions.checkNotNull(
        instance.provideProfileAnalytics(sender),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileScreenAnalytics get() {
    // A new module call runs on every get(), so whether one analytics object is shared depends on
    // how this factory is held.
    return ProfileAnalyticsFactory.provideProfileAnalytics(module, senderProvider.get());
  }

  private final AnalyticsModule module;

  private final Provider<AnalyticsSender> senderProvider;

  public ProfileAnalyticsFactory(AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }
}
