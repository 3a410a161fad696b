/*
 * Static member-injection helpers that write the API, view model, analytics sender and home
 * analytics into HelpCountdownDialogFragment's public fields. They must run before onCreate reads
 * the view model. A null argument is stored as it is, so the matching getter, where one exists,
 * later throws UninitializedPropertyAccessException.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.ui.home.analytics.HomeAnalytics;

import dagger.MembersInjector;

public abstract class HelpCountdownInjector implements MembersInjector<HelpCountdownDialogFragment> {
    public static void injectApi(HelpCountdownDialogFragment helpCountdownDialogFragment, SonderApi apiService) {
        helpCountdownDialogFragment.api = apiService;
    }

    public static void injectViewModel(HelpCountdownDialogFragment helpCountdownDialogFragment, HelpCountdownViewModel helpCountdownViewModel) {
        helpCountdownDialogFragment.viewModel = helpCountdownViewModel;
    }

    public static void injectTracker(HelpCountdownDialogFragment helpCountdownDialogFragment, AnalyticsSender analyticsSender) {
        helpCountdownDialogFragment.tracker = analyticsSender;
    }

    public static void injectHomeAnalytics(HelpCountdownDialogFragment helpCountdownDialogFragment, HomeAnalytics homeAnalytics) {
        helpCountdownDialogFragment.homeAnalytics = homeAnalytics;
    }
}
