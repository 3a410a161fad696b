/*
 * Static setters that write the two dependencies of SonderFirebaseMessagingService straight into
 * its fields: injectHandler stores the repository and injectMonitor the preferences, so those
 * fields must be reachable from this package.
 */
package com.garvebex.member.android.fcm;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.repository.SupportCaseRepository;

public abstract class ServiceInjector implements dagger.MembersInjector<SonderFirebaseMessagingService> {
   public static void injectHandler(SonderFirebaseMessagingService instance, SupportCaseRepository value) {
      instance.supportCaseRepository = value;
   }

   public static void injectMonitor(SonderFirebaseMessagingService instance, AppPreferences value) {
      instance.prefs = value;
   }
}
