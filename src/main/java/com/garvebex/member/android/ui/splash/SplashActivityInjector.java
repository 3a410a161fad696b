/*
 * Static member-injection helpers for SplashActivity: each method assigns one dependency directly
 * to one field of the activity. The fields are written from this package, so they must be visible
 * to it, and the activity can only use a dependency after the matching method has run. No value is
 * checked, so passing null leaves the field null.
 */
package com.garvebex.member.android.ui.splash;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.StaticInfoApi;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.splash.analytics.SplashAnalytics;

public abstract class SplashActivityInjector implements dagger.MembersInjector<SplashActivity> {

    public static void injectMobileClient(SplashActivity splashActivity,
                                          AWSMobileClient mobileClient) {
        splashActivity.mobileClient = mobileClient;
    }

    public static void injectFragmentInjector(SplashActivity splashActivity,
                                              dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
        splashActivity.fragmentInjector = fragmentInjector;
    }

    /**
     * Stores the StaticInfoApi into the activity's staticInfoApi field.
     */
    public static void injectSessionStore(SplashActivity splashActivity,
                                          StaticInfoApi staticInfoApi) {
        splashActivity.staticInfoApi = staticInfoApi;
    }

    /**
     * The repository is what the activity later reads static info from; until this runs the field
     * is unset.
     */
    public static void injectRepository(SplashActivity splashActivity,
                                        StaticInfoRepository staticInfoRepository) {
        splashActivity.staticInfoRepository = staticInfoRepository;
    }

    public static void injectAnalytics(SplashActivity splashActivity,
                                       SplashAnalytics splashAnalytics) {
        splashActivity.analytics = splashAnalytics;
    }

    /**
     * Stores the AppPreferences into the activity's prefs field.
     */
    public static void injectNavigator(SplashActivity splashActivity,
                                       AppPreferences appPreferences) {
        splashActivity.prefs = appPreferences;
    }
}
