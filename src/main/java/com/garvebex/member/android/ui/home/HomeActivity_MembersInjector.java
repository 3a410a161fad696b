/*
 * Writes each of HomeActivity's injected dependencies straight into its matching field, with one
 * static method per field. The fields must be non-private for these assignments to compile. Each
 * call replaces any earlier value without a null check, and the methods share no state, so their
 * order does not matter.
 */
package com.garvebex.member.android.ui.home;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.ui.home.analytics.HomeAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.concurrent.ExecutorService;

public abstract class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The fragment injector is stored in dispatchingAndroidFragmentInjector, a field name that
   * differs from the parameter name.
   */
  public static void injectFragmentSource(HomeActivity activity,
      DispatchingAndroidInjector<Fragment> fragmentSource) {
    activity.dispatchingAndroidFragmentInjector = fragmentSource;
  }

  public static void injectAwsClient(HomeActivity activity, AWSMobileClient awsClient) {
    activity.awsClient = awsClient;
  }

  /**
   * The view model arrives already built; this method only stores it.
   */
  public static void injectViewModel(HomeActivity activity, HomeViewModel viewModel) {
    activity.viewModel = viewModel;
  }

  public static void injectPrefs(HomeActivity activity, AppPreferences prefs) {
    activity.prefs = prefs;
  }

  public static void injectExecutor(HomeActivity activity, ExecutorService executor) {
    activity.executor = executor;
  }

  public static void injectPermissionManager(HomeActivity activity,
      PermissionRequester permissionManager) {
    activity.permissionManager = permissionManager;
  }

  public static void injectApiInterface(HomeActivity activity, SonderApi apiInterface) {
    activity.apiInterface = apiInterface;
  }

  /**
   * The TrackingServiceController is stored in the field checkOnMeInteractor, not in a field named
   * after its type.
   */
  public static void injectCheckOnMeInteractor(HomeActivity activity,
      TrackingServiceController checkOnMeInteractor) {
    activity.checkOnMeInteractor = checkOnMeInteractor;
  }

  public static void injectHomeAnalytics(HomeActivity activity, HomeAnalytics homeAnalytics) {
    activity.homeAnalytics = homeAnalytics;
  }
}
