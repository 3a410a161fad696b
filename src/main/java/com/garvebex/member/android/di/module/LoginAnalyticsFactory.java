/*
 * Holds only the static, null-checked path from AnalyticsModule.provideLoginAnalytics to a
 * LoginAnalytics. An abstract class cannot be constructed, so it is reached through that static
 * method.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.login.analytics.LoginAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginAnalyticsFactory implements Factory<LoginAnalytics> {
  public static LoginAnalytics provideLoginAnalytics(AnalyticsModule instance,
      AnalyticsSender analyticsEvent) {
    return Preconditions.checkNotNull(instance.provideLoginAnalytics(analyticsEvent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
