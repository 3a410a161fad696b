/*
 * Static setters that a Dagger members-injection step uses to write dependencies into
 * LoginActivity's package-visible fields. Each method assigns the one object it is given to one
 * field and does nothing else, so the activity must not read these fields before injection has
 * run. The abstract class holds no state and is used only through these static methods.
 */
package com.garvebex.member.android.ui.login;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

public abstract class LoginActivityInjector implements MembersInjector<LoginActivity> {
   /**
    * There is no null check, so a null argument is stored as given.
    */
   public static void injectAnalytics(LoginActivity activity, LoginAnalytics loginAnalytics) {
      activity.loginAnalytics = loginAnalytics;
   }

   public static void injectMobileClient(LoginActivity activity, AWSMobileClient awsClient) {
      activity.awsClient = awsClient;
   }

   public static void injectNetwork(LoginActivity activity, ForegroundObserver networkStatusObserver) {
      activity.networkStatusObserver = networkStatusObserver;
   }

   public static void injectPreferences(LoginActivity activity, StaticInfoRepository staticInfoRepo) {
      activity.staticInfoRepo = staticInfoRepo;
   }

   public static void injectRouter(LoginActivity activity, AppPreferences prefs) {
      activity.prefs = prefs;
   }

   public static void injectSessionStore(LoginActivity activity, SonderApi sessionStore) {
      activity.sessionStore = sessionStore;
   }

   public static void injectViewModel(LoginActivity activity, LoginViewModel viewModel) {
      activity.viewModel = viewModel;
   }
}
