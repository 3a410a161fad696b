/*
 * Holds only the static, null-checked path from AnalyticsModule.provideForgotAnalytics to a
 * ForgotPasswordTracker. An abstract class cannot be constructed, so it is reached through that
 * static method.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ForgotAnalyticsFactory implements Factory<ForgotPasswordTracker> {
  public static ForgotPasswordTracker provideForgotAnalytics(AnalyticsModule instance,
      AnalyticsSender analyticsEvent) {
    return Preconditions.checkNotNull(instance.provideForgotAnalytics(analyticsEvent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
