/*
 * Static setters that write injected dependencies directly into the activity's fields, one
 * dependency per method. Each method only assigns a value, so it must run before the activity
 * reads the field it fills; the setters do not depend on one another and can run in any order.
 */
package com.garvebex.member.android.ui.support;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents;

public abstract class SupportCaseMembersInjector implements dagger.MembersInjector<SupportCaseActivity> {
    public static void injectViewModelFactory(SupportCaseActivity supportCaseActivity, AppPreferences appPreferences) {
        supportCaseActivity.viewModelFactory = appPreferences;
    }

    public static void injectViewModel(SupportCaseActivity supportCaseActivity, SupportCaseViewModel supportCaseViewModel) {
        // The view model instance is assigned directly here, separate from the viewModelFactory
        // field that injectViewModelFactory fills.
        supportCaseActivity.viewModel = supportCaseViewModel;
    }

    public static void injectMobileClient(SupportCaseActivity supportCaseActivity, AWSMobileClient mobileClient) {
        supportCaseActivity.awsClient = mobileClient;
    }

    public static void injectAnalytics(SupportCaseActivity supportCaseActivity, SupportCaseEvents supportCaseEvents) {
        supportCaseActivity.supportCaseAnalytics = supportCaseEvents;
    }

    public static void injectPreferences(SupportCaseActivity supportCaseActivity, ForegroundObserver foregroundObserver) {
        supportCaseActivity.networkStatusObserver = foregroundObserver;
    }
}
