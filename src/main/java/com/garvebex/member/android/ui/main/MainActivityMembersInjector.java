/*
 * Static helpers that write the injected repository and analytics into the activity's public
 * fields. These writes are what make getMainAnalytics and the staticInfoRepo read in onCreate
 * succeed instead of throwing.
 */
package com.garvebex.member.android.ui.main;

import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.main.analytics.MainAnalytics;

import dagger.MembersInjector;

public abstract class MainActivityMembersInjector implements MembersInjector<MainActivity> {
   public static void injectStaticInfoRepo(MainActivity activity, StaticInfoRepository staticInfoRepo) {
      activity.staticInfoRepo = staticInfoRepo;
   }

   public static void injectMainAnalytics(MainActivity activity, MainAnalytics mainAnalytics) {
      activity.mainAnalytics = mainAnalytics;
   }
}
