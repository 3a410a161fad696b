/*
 * Static setters that write the static-info repository and the check-on-me analytics into the
 * fragment's public fields; onCreate and onActivityCreated use them, so they must be set first.
 */
package com.garvebex.member.android.ui.common;

import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;
import com.garvebex.member.android.repository.StaticInfoRepository;

public final class NetworkStatusDialogFragmentMembersInjector {
   public static void injectStaticInfoRepository(NetworkStatusDialogFragment instance, StaticInfoRepository staticInfoRepository) {
      instance.staticInfoRepository = staticInfoRepository;
   }

   public static void injectComAnalytics(NetworkStatusDialogFragment instance, CheckOnMeAnalytics comAnalytics) {
      instance.comAnalytics = comAnalytics;
   }
}
