/*
 * Static setters that fill the five injected fields of a CheckOnMeActivity: the view model, the
 * AWS mobile client, preferences, analytics and a foreground observer stored as
 * networkStatusObserver. Each setter writes a single field with no null check, so whatever is
 * passed, null included, is what the activity later reads. The calls are independent and may run
 * in any order.
 */
package com.garvebex.member.android.ui.checkonme;

import com.amazonaws.mobile.client.AWSMobileClient;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

public abstract class CheckOnMeActivityInjector implements dagger.MembersInjector<CheckOnMeActivity> {
    public static void injectViewModel(CheckOnMeActivity checkOnMeActivity, CheckOnMeViewModel checkOnMeViewModel) {
        checkOnMeActivity.viewModel = checkOnMeViewModel;
    }

    public static void injectAwsClient(CheckOnMeActivity checkOnMeActivity, AWSMobileClient awsClient) {
        checkOnMeActivity.awsClient = awsClient;
    }

    public static void injectPrefs(CheckOnMeActivity checkOnMeActivity, AppPreferences prefs) {
        checkOnMeActivity.prefs = prefs;
    }

    public static void injectComAnalytics(CheckOnMeActivity checkOnMeActivity, CheckOnMeAnalytics comAnalytics) {
        checkOnMeActivity.comAnalytics = comAnalytics;
    }

    public static void injectNetworkStatusObserver(CheckOnMeActivity checkOnMeActivity, ForegroundObserver networkStatusObserver) {
        checkOnMeActivity.networkStatusObserver = networkStatusObserver;
    }
}
