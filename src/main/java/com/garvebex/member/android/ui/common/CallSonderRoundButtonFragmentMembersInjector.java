/*
 * Static setters that write the static-info repository and the analytics sender straight into the
 * fragment's public fields; both must be set before the fragment reads them.
 */
package com.garvebex.member.android.ui.common;

import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.analytics.AnalyticsSender;

public final class CallSonderRoundButtonFragmentMembersInjector {
   public static void injectStaticInfoRepository(CallSonderRoundButtonFragment instance, StaticInfoRepository staticInfoRepository) {
      instance.staticInfoRepository = staticInfoRepository;
   }

   public static void injectAnalytics(CallSonderRoundButtonFragment instance, AnalyticsSender analytics) {
      instance.analytics = analytics;
   }
}
